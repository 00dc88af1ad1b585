// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package vm;
public interface p_2 { Object b(); }
