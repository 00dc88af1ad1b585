// Stand-in for a Stripe PaymentSheet internal (renamed), only the members this project calls.
package paymentsheet;
public class PaymentConfig {
    public static final android.os.Parcelable.Creator<PaymentConfig> CREATOR = null;
    public PaymentConfig(String a, String b, java.util.List<?> items, ConfigFlags flags) {}
}
