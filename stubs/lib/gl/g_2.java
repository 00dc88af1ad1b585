// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package gl;
public class g_2 implements q_2 {}
