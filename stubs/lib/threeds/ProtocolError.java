// Stand-in for a Stripe 3DS2 internal (renamed).
package threeds;

public enum ProtocolError { DataDecryptionFailure }
