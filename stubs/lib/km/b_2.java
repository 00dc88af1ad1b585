// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package km;
public class b_2 { public static Object a; }
