// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.bundles;
public class BundleFactory {
    public static android.os.Bundle bundleOf(kotlin.Pair... pairs) { return new android.os.Bundle(); }
}
