// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package zk;
public class p5_2 {}
