// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package a5;
public class r0_2 { public r0_2(Object a) {} }
