// Stand-in for a media3/ExoPlayer internal (renamed).
package datasource;

public class InvalidResponseCodeException extends HttpDataSourceException {
    public int responseCode;
}
