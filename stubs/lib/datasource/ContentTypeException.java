// Stand-in for a media3/ExoPlayer internal (renamed).
package datasource;

public class ContentTypeException extends java.io.IOException {}
