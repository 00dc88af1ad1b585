// Stand-in for Stripe ApiRequest.Options (obfuscated name), only the members this project calls.
package gj;
public class f_2 {
    public f_2(String apiKey, String stripeAccount, int flags) {}
}
