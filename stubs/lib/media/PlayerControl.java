// Stand-in for the media3 Player interface (renamed), only what the app code names.
package media;

public interface PlayerControl {}
