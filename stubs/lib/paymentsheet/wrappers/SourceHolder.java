// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class SourceHolder {
    public static final android.os.Parcelable.Creator<SourceHolder> CREATOR = null;
    public SourceHolder(android.os.Parcelable p) {}
}
