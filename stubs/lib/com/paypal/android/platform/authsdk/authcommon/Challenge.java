// Stand-in for PayPal's auth SDK (not on the class path).
package com.paypal.android.platform.authsdk.authcommon;

public abstract class Challenge {
    public static class LoginChallenge extends Challenge {}
    public static class Biometric extends Challenge {}
    public static class OTPLogin extends Challenge {}
    public static class SplitLogin extends Challenge {}
}
