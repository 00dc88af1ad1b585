// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public class EnvelopePayload {
    private final byte[] bytes;

    public EnvelopePayload(byte[] bytes) { this.bytes = bytes; }

    @Override
    public String toString() { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
}
