// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package gk;
public class g_2 { }
