// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package jk;
public class o3_2 { public boolean hasDelayedSettlement() { return false; } }
