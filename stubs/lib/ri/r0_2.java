// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ri;
public class r0_2 { public int a; public jk.o7_2 b() { return null; } public String a() { return null; } }
