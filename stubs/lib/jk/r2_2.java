// Stand-in for a Stripe switch-map class (obfuscated name), only the members this project calls.
package jk;

public class r2_2 {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Usage = new int[0];
}
