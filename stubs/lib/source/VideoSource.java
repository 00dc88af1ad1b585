// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaSource)
package source;

public class VideoSource {}
