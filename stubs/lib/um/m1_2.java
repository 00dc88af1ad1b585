// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package um;
public enum m1_2 { OPTIONAL, HIDDEN, REQUIRED }
