// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package jl;
public class v_2 implements d0_2 {}
