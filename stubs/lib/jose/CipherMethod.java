// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public class CipherMethod {
    public static final CipherMethod TRUNCATED_KEY = new CipherMethod();
    public int keyBitLength;
}
