// Stand-in for a stream helper of a GIF view library (renamed), only the member this project calls.
package streams;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
