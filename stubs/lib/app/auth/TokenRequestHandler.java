// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.auth;
import app.auth.model.AccessToken;

public class TokenRequestHandler {
    public AuthStore store;
    public AuthCallback callback;
    public String status;
    public AccessToken token;
}
