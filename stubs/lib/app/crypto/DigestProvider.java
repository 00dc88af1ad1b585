// Stand-in for a Tink security provider (renamed).
package app.crypto;
public abstract class DigestProvider extends java.security.Provider {
    protected DigestProvider() { super("DigestProvider", 1.0, ""); }
}
