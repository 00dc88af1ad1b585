// Stand-in for an OkHttp library internal (obfuscated name), only the members this project calls.
package xq;

public class d_2 {
    public static oq.j0_2.CacheControl M(Object headers) { return null; }
    public static void k(Class<?> owner, java.io.Closeable closeable) {}
}
