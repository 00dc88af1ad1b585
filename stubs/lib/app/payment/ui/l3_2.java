// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.payment.ui;
public class l3_2 { public l3_2(Object a, Object b, boolean c, boolean d) {} }
