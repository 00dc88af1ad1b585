// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package mj;
public class a_2 {
    public static so.a_2 a, c;
}
