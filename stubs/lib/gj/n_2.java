// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package gj;
public interface n_2 extends on.h_2<Object> { }
