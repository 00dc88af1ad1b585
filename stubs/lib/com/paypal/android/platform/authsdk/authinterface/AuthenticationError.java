// Stand-in for PayPal's auth SDK (not on the class path).
package com.paypal.android.platform.authsdk.authinterface;

public class AuthenticationError {
    public static final AuthenticationError NOT_IMPLEMENTED = new AuthenticationError();

    public enum AuthError { AuthenticationFailure, UserCancelled }

    public static class Auth extends AuthenticationError {
        public Auth(String code, String message, String details, String reason, AuthError error) {}
    }
}
