// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package jj;
public class a_2 {
    public static a_2 b;
}
