// Stand-in for a Glide decoding internal (renamed).
package decoding;

public class ImageDecodeException extends Exception {
    public ImageDecodeException(String message, Throwable cause) { super(message, cause); }
    public ImageDecodeException(Throwable cause) { super(cause); }
}
