// Stand-in for an OkHttp library internal (obfuscated name), only the members this project calls.
package xq;

public class d_2 {
    public static Object C(int id) { return null; }
    public static Object D(String s) { return null; }
    public static oq.j0_2.CacheControl M(Object headers) { return null; }
    public static void k(Class<?> owner, java.io.Closeable closeable) {}
    public static void e(int x, p0.w_2 k) {}
    public static dn.d_2 J(Object a, Object b) { return null; }
    public static up.n0 a0(Object value) { return null; }
    public static dn.d_2 u(Object a, Object b, Object c) { return null; }
}
