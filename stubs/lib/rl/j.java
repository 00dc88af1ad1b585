// Stand-in for a Stripe UI library internal (obfuscated name), only the members this project calls.
package rl;

public class j {
    public static void e(Object a, String text, Object b, boolean c, boolean d, Object e, Object f, p0.w_2 composer, int changed, int defaults) {}
}
