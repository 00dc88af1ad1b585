// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package to;
public final class i_2 { public final Object a, t; public i_2(Object a, Object t) { this.a = a; this.t = t; } }
