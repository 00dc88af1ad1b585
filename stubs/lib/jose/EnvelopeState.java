// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public enum EnvelopeState { ENCRYPTED, DECRYPTED }
