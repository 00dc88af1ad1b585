// Stand-in for a PayPal auth SDK internal (renamed), only the members this project calls.
package app.auth;
public class TokenHandler { public void handle(app.token.TokenResponse response, app.token.ErrorInfo error) {} }
