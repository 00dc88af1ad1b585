// Stand-in for a Stripe 3DS2 internal (renamed).
package transport;

public interface HttpFetcher {
    void setSource(android.net.Uri uri);
    void writeHeaders(java.util.HashMap<?, ?> headers);
    int write(byte[] body);
    String getCorrelationId();
    byte[] readBytes();
}
