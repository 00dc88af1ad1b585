// Stand-in for lifecycle SavedStateHandlesVM (obfuscated name), only the members this project calls.
package androidx.lifecycle;
public class s1_2 {}
