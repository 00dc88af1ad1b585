// Stand-in for a media3/ExoPlayer internal (renamed).
package media;

public class UnsupportedFormatException extends java.io.IOException {}
