// Stand-in for a PayPal auth SDK token response (renamed).
package compat;

public class TokenResponse {
    public TokenResponse(Object result, int kind) {}
}
