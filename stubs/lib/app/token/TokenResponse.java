// Stand-in for a PayPal auth SDK token response (renamed), only the members this project calls.
package app.token;
public class TokenResponse { public String riskVisitorId; }
