// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package jl;
public interface d0_2 {}
