// Stand-in for a Stripe PaymentSheet lambda (obfuscated name), only the members this project calls.
package zk;
public class g3_2 { public g3_2(h3_2 a, int k) {} }
