// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package nm;
public class f_2 {
    public static Object a(Object a, Object b, Object c, Object d, Object e, Object f) { return null; }
}
