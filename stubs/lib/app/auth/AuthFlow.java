// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.auth;

public class AuthFlow {
    public Object request;
    public static void complete(AuthFlow flow, Object request, boolean done) {}
}
