// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package jk;
public class w3_2 { public o3_2 H; }
