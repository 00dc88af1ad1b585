// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ri;
public class q_2 {
    public static Object c;
    public q_2(Object a, boolean b) {}
}
