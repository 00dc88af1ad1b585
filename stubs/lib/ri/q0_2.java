// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ri;
public class q0_2 { public static int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status = {}, $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = {}; }
