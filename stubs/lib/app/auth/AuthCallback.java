// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.auth;
import app.auth.model.AccessToken;

public interface AuthCallback {
    void completeWithSuccess(AccessToken token);
    void completeWithFailure(Object error);
}
