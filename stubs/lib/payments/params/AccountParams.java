// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.params;
public class AccountParams { public static final android.os.Parcelable.Creator<AccountParams> CREATOR = null; }
