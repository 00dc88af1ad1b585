// Stand-in for fragment FragmentState (obfuscated name), only the members this project calls.
package androidx.fragment.app;
public class m1_2 { public m1_2(android.os.Parcel p) {} }
