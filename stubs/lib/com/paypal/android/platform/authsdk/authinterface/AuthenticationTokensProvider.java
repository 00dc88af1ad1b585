// Stand-in for PayPal auth SDK's AuthenticationTokensProvider (SDK not on the class path).
package com.paypal.android.platform.authsdk.authinterface;
import java.util.Map;
public interface AuthenticationTokensProvider {
    String getAccessToken();
    Map<String, String> getAuthHeaders();
    String getIdToken();
    Map<String, String> getResultServiceMetadata();
}
