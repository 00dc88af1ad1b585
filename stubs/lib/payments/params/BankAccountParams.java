// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.params;
public class BankAccountParams { public static final android.os.Parcelable.Creator<BankAccountParams> CREATOR = null; }
