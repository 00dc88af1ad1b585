// Stand-in for a Stripe 3DS2 internal (renamed).
package threeds;

public class ErrorMessage {
    public ErrorMessage(String appId, Object status, String messageVersion, MessageCategory category, String transactionId, String data, String type, Object errorCode, Object version, int kind) {}
}
