// Stand-in for PayPal's auth SDK (not on the class path).
package com.paypal.android.platform.authsdk.authcommon;

public abstract class ChallengeError {
    public static class Failure extends ChallengeError {
        public Throwable reason;
    }

    public static class Cancelled extends ChallengeError {
        public Throwable reason;
    }

    public static class Unsupported extends ChallengeError {}
}
