// Stand-in for a Firebase encoders internal (obfuscated name), only the members this project calls.
package app.support;

public class EncoderHolder {
    public Object encoder;
}
