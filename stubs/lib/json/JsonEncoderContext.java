// Stand-in for a Firebase encoders internal (JsonValueObjectEncoderContext), only the members this project calls.
package json;
import java.io.Writer;

public class JsonEncoderContext {
    public Writer jsonWriter;
    public JsonEncoderContext(Writer writer, Object objectEncoders, Object valueEncoders, Object fallback, boolean ignoreNulls) { jsonWriter = writer; }
    public void add(Object value) {}
    public void finish() {}
}
