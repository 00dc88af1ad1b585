// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package uj;
public class k_2 { public Object b(Object r) { return null; } }
