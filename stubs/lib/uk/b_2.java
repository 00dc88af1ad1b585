// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package uk;
public class b_2 { }
