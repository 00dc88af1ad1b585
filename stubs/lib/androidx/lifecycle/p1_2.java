// Stand-in for a lifecycle SavedStateHandle ViewModel factory (obfuscated name), only the members this project calls.
package androidx.lifecycle;
public class p1_2 {}
