// Stand-in for a Compose/Stripe library internal (obfuscated name), only the members this project calls.
package app.payment.ui;

public class h2_2 {
    public static String o(int id, Object[] args, p0.w_2 composer) { return null; }
    public static String n(int id, p0.w_2 composer) { return null; }
    public static void g(Throwable cause, Throwable suppressed) {}
    public static L k(android.view.View v) { return null; }
    public static class L { public java.util.ArrayList<Object> a; }
}
