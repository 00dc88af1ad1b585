// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.params;
public class PaymentMethodOptions { public static final android.os.Parcelable.Creator<PaymentMethodOptions> CREATOR = null; }
