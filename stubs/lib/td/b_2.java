// Stand-in for a Compose library internal (obfuscated name), only the members this project calls.
package td;

public class b_2 {
    public static void m(np.g_2 a, d0.x_2 b, p0.w_2 k, int x) {}
    public static Object u(java.util.List<?> list, Object separator, Object transform, int mask) { return null; }
    public static p0.r2_2 r(Object flow, p0.w_2 composer) { return null; }
}
