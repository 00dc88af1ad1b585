// Stand-in for a PayPal auth SDK internal (obfuscated name), only the members this project calls.
package app.auth;
import android.content.Context;
import app.auth.model.AccessToken;

public class AuthStore {
    public static AuthStore getInstance(Context context) { return new AuthStore(); }
    public State getState() { return new State(); }
    public static class State { public AccessToken token; public Object error; }
}
