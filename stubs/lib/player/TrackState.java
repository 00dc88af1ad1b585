// Stand-in for a media3 internal (obfuscated name) (Tracks), only the members this project calls.
package player;

public class TrackState {}
