// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package se;
public class d_2 { }
