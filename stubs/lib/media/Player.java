// Stand-in for a media3/ExoPlayer internal (renamed).
package media;

public interface Player {}
