// Stand-in for a Compose runtime library internal (obfuscated name), only the members this project calls.
package p0;

public class x_2 {
    public static int V(int flags) { return flags; }
    public static void S(Object key, Object value, w_2 composer) {}
    public static void e(Object value, Object key, w_2 composer) {}
    public static Object L(Object value, Object policy) { return null; }
    public static Object a;
    public static s2_2 U(Object factory) { return null; }
    public static void b(o1_2[] values, Object content, w_2 composer, int changed) {}
}
