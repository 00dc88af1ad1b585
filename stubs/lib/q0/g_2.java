// Stand-in for Compose MutableVector (obfuscated name), only the members this project calls.
package q0;
public class g_2 { public Object[] a; public int F; public boolean l() { return F != 0; } public boolean k() { return F == 0; } public Object o(int i) { return null; } public void b(Object v) {} }
