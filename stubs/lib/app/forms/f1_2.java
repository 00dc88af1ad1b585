// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class f1_2 { public f1_2(int a, Object r, Class<?> c, String n, String s, int f, int g) {} }
