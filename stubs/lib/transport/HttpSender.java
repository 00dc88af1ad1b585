// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (CctTransportBackend), only the members this project calls.
package transport;
import app.support.EncoderHolder;

public class HttpSender {
    public int readTimeout;
    public EncoderHolder encoderHolder;
}
