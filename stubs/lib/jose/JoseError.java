// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public class JoseError extends Exception {
    public JoseError(String message, Throwable cause) { super(message, cause); }
}
