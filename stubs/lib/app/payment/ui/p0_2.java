// Stand-in for a Compose layout library internal (obfuscated name), only the members this project calls.
package app.payment.ui;

public class p0_2 {
    public static void a(int changed, int mask, a1.m_2 modifier, p0.w_2 composer, boolean enabled, boolean showBorder) {}
    public static gp.e_2 t(Object modifier) { return null; }
    public static boolean s(p0.w_2 composer) { return false; }
}
