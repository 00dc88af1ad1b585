// Stand-in for an OkHttp internal (renamed).
package streams;

public enum StreamErrorCode { REFUSED_STREAM, CANCEL }
