// Stand-in for PayPal's auth SDK (not on the class path).
package com.paypal.android.platform.authsdk.authcommon;

public abstract class ChallengeResult {
    public static class Completed extends ChallengeResult {
        public Tokens data;
        public static class Tokens { public String userAccessToken, idToken; }
    }

    public static class Failed extends ChallengeResult {
        public ChallengeError error;
    }

    public static class UnHandled extends ChallengeResult {
        public Challenge challenge;
        public Throwable reason;
    }
}
