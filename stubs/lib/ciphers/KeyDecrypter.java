// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package ciphers;

import jose.EnvelopeHeader;
import jose.EnvelopeParts;

public class KeyDecrypter {
    public KeyDecrypter(byte[] key) {}

    public byte[] decrypt(EnvelopeHeader header, EnvelopeParts key, EnvelopeParts iv, EnvelopeParts cipherText, EnvelopeParts tag) { return new byte[0]; }
}
