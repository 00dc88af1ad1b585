// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (CctTransportBackend.HttpRequest), only the members this project calls.
package transport;
import java.net.URL;
import payload.RequestBatch;

public class HttpRequest {
    public URL url;
    public String apiKey;
    public RequestBatch body;
}
