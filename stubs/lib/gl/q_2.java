// Stand-in for a Stripe PaymentSheet payment selection type (obfuscated name), only the members this project calls.
package gl;
public interface q_2 {}
