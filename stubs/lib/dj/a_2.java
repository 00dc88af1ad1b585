// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package dj;
public interface a_2 extends on.h_2<Object> { }
