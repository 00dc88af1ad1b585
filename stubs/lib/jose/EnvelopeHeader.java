// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public class EnvelopeHeader {
    public CipherMethod encryptionMethod;

    public static EnvelopeHeader parse(EnvelopeParts part) throws java.text.ParseException { return new EnvelopeHeader(); }
}
