// Stand-in for a Stripe PaymentSheet payment selection type (obfuscated name), only the members this project calls.
package gl;
public class d_2 implements q_2 {}
