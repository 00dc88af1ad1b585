// Stand-in for a Firebase encoders internal (EncodingException), only the members this project calls.
package codec;

public class EncodingFailure extends RuntimeException {}
