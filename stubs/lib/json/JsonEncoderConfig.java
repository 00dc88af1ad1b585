// Stand-in for a Firebase encoders internal (JsonDataEncoderBuilder), only the members this project calls.
package json;

public class JsonEncoderConfig {
    public Object objectEncoders, valueEncoders, fallbackEncoder;
    public boolean ignoreNullValues;
}
