// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (LogResponse), only the members this project calls.
package payload;
import java.io.Reader;

public class ResponseParser {
    public long nextRequestWaitMillis;
    public static ResponseParser parse(Reader reader) { return new ResponseParser(); }
}
