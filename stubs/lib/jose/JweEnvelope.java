// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public class JweEnvelope {
    public EnvelopeHeader header;
    public EnvelopeParts encryptedKey, iv, cipherText, authTag;
    public EnvelopeState state;
    public EnvelopePayload payload;
}
