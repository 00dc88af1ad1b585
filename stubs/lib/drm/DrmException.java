// Stand-in for a media3/ExoPlayer internal (renamed).
package drm;

public class DrmException extends java.io.IOException {}
