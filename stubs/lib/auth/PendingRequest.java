// Stand-in for a PayPal auth SDK internal (renamed).
package auth;

import com.paypal.android.platform.authsdk.authinterface.AuthenticationError;

public class PendingRequest {
    public String requestId;
    public Listener listener;

    public interface Listener {
        void onSuccess(compat.TokenResponse response);
        void onError(AuthenticationError error);
    }
}
