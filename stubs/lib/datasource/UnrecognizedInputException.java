// Stand-in for a media3/ExoPlayer internal (renamed).
package datasource;

public class UnrecognizedInputException extends java.io.IOException {}
