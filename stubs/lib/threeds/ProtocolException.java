// Stand-in for a Stripe 3DS2 internal (renamed).
package threeds;

public class ProtocolException extends RuntimeException {
    public ProtocolException(ProtocolError error, String message) { super(message); }
}
