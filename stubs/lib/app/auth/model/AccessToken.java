// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.auth.model;

public class AccessToken {
    public String value;
    public Long expireTime;
}
