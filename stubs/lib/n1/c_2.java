// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package n1;
public class c_2 {
    public static void Q(Object v) {}
    public static void P(Object c, Object v) {}
    public static long I(int a, int b, int c, int d) { return 0L; }
}
