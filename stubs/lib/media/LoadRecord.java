// Stand-in for a media3 internal (obfuscated name) (LoadEventInfo), only the members this project calls.
package media;

public class LoadRecord {}
