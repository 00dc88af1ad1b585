// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.result;
public class PaymentResult { public static final android.os.Parcelable.Creator<PaymentResult> CREATOR = null; }
