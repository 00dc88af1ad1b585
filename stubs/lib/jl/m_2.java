// Stand-in for a Stripe PaymentSheet callback lambda (obfuscated name), only the members this project calls.
package jl;
public class m_2 { public Object invoke(Object a) { return null; } }
