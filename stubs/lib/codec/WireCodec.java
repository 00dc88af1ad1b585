// Stand-in for an OkHttp internal (renamed).
package codec;

public class WireCodec {
    public response.ResponseBuilder readHeaders(boolean expectContinue) { return null; }
    public calls.PooledConnection connection() { return null; }
}
