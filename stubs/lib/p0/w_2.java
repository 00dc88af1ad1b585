// Stand-in for Compose Composer (obfuscated name), only the members this project calls.
package p0;

/**
 * Every method is empty or returns null or false, unlike Compose's Composer, which records
 * composition state.
 */
public class w_2 {
    public int N;
    public boolean M;
    public void f0(int key) {}
    public void e0(int key) {}
    public void t(boolean flag) {}
    public Object o() { return null; }
    public void h0() {}
    public void n(Object factory) {}
    public void s0() {}
    public Object H() { return null; }
    public p1_2 x() { return null; }
    public boolean F() { return false; }
    public void Y() {}
    public boolean f(Object value) { return false; }
    public boolean h(Object value) { return false; }
    public void q0(Object value) {}
    public p1_2 C() { return null; }
    public Object l(Object key) { return null; }
    public void c0(int key, Object data) {}
    public void a0() {}
    public boolean D() { return false; }
    public void u() {}
}
