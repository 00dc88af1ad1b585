// Stand-in for a SavedStateProvider lambda (obfuscated name), only the members this project calls.
package androidx.activity;
public class e_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider { public e_2(Object o, int k) {} public android.os.Bundle saveState() { return new android.os.Bundle(); } }
