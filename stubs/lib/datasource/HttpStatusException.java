// Stand-in for a media3/ExoPlayer internal (renamed).
package datasource;

public class HttpStatusException extends java.io.IOException {
    public int statusCode;
}
