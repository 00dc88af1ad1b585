// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class u_2 { public static int[] $SwitchMap$al$o_2 = new int[0]; }
