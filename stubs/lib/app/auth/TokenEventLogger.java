// Stand-in for a PayPal auth SDK internal (renamed), only the members this project calls.
package app.auth;
public class TokenEventLogger {
    public TokenEventLogger(android.content.Context context, String event) {}
    public void addParam(String key, String value) {}
}
