// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.auth;
public class ClientSecret { public static final android.os.Parcelable.Creator<ClientSecret> CREATOR = null; }
