// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package payment2;
public class g3_2 { public g3_2(Object l) {} }
