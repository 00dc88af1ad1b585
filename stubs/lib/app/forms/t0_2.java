// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class t0_2 { public t0_2(Object a, Object b) {} }
