// Stand-in for a PayPal auth SDK internal (renamed).
package auth;

import com.paypal.android.platform.authsdk.authcommon.Challenge;
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult;

public class ChallengeHandler {
    public ChallengeResult handle(Challenge challenge) { return null; }
}
