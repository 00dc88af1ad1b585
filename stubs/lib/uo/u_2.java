// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package uo;
public class u_2 { public static java.util.Map<Object, Object> a; }
