// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.session;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;

public class TokenState {
    public String accessToken;
    public AuthenticationState authenticationState;
}
