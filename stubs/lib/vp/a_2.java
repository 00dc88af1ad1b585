// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package vp;
public class a_2 extends RuntimeException { public a_2(Object owner) {} }
