// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package sp;
public class d_2 { }
