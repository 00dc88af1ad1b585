// Stand-in for a Stripe PaymentSheet internal (renamed), only the members this project calls.
package paymentsheet;
public class PaymentSelection {
    public static final android.os.Parcelable.Creator<PaymentSelection> CREATOR = null;
    public PaymentSelection(android.os.Parcelable item, CollectionMode mode) {}
}
