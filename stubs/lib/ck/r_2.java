// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ck;
public class r_2 { public static int[] $SwitchMap$ck$m0 = new int[0]; }
