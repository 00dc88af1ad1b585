// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ql;
public class c_2 { public java.util.List<Object> F; }
