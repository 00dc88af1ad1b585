// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package tj;
public class b_2 { }
