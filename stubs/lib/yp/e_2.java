// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package yp;
public class e_2 { }
