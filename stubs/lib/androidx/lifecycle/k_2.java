// Stand-in for a lifecycle internal (obfuscated name), only the members this project calls.
package androidx.lifecycle;
public class k_2 { public Object b; }
