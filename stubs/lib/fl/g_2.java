// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package fl;
public class g_2 { }
