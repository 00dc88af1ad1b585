// Stand-in for a Stripe PaymentSheet payment-method item (obfuscated name), only the members this project calls.
package zk;
public class k_2 { public Object b; public boolean b() { return false; } }
