// Stand-in for a Tink exception (renamed).
package crypto;
public class KeyDerivationException extends RuntimeException {
    public KeyDerivationException(String message, Throwable cause) { super(message, cause); }
}
