// Stand-in for a Stripe PaymentSheet internal (renamed), only the members this project calls.
package paymentsheet;
public class ConfigFlags {
    public static final android.os.Parcelable.Creator<ConfigFlags> CREATOR = null;
    public ConfigFlags(boolean a, boolean b) {}
}
