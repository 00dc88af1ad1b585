// Stand-in for Stripe PaymentIntent (obfuscated name), only the members this project calls.
package jk;

public class s2_2 implements o7_2 {
    public com.stripe.android.model.StripeIntent.Usage U;
    public String a0;
}
