// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package uo;
public class t_2 {
    public static Object a;
}
