// Stand-in for a media3 internal (obfuscated name), only the members this project calls.
package player;

public class ParcelableHolder {}
