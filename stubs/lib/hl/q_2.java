// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package hl;
public interface q_2 {}
