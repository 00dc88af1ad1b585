// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.params;
public class ShippingDetails { public static final android.os.Parcelable.Creator<ShippingDetails> CREATOR = null; }
