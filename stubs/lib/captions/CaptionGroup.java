// Stand-in for a media3 internal (obfuscated name) (CueGroup), only the members this project calls.
package captions;

public class CaptionGroup {}
