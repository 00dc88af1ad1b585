// Stand-in for a media3/ExoPlayer internal (renamed).
package datasource;

public class HttpDataSourceException extends java.io.IOException {}
