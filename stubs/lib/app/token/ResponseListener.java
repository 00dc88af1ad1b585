// Stand-in for a PayPal auth SDK callback (renamed), only the members this project calls.
package app.token;
public interface ResponseListener { void handleTokenResponse(TokenResponse response, ErrorInfo error); }
