// Stand-in for an OkHttp internal (renamed).
package streams;

public class StreamReset extends java.io.IOException {
    public StreamErrorCode errorCode;
}
