// Stand-in for a media3 internal (obfuscated name) (MediaMetadata), only the members this project calls.
package player;

public class MetadataInfo {}
