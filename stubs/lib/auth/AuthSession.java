// Stand-in for a PayPal auth session (renamed library internal; the SDK is not on the class path), only the members this project calls.
package auth;
public class AuthSession {
    public String accessToken, idToken;
}
