// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package fl;
public class e_2 { public e_2 a; public Object b, c, d; public String e; }
