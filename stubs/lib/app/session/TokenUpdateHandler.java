// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.session;

public class TokenUpdateHandler {
    public TokenState tokenState;
}
