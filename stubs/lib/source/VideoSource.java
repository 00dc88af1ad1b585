// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaSource)
package source;

public class VideoSource {
    public final mediaitem.MediaEntry item;
    public VideoSource(mediaitem.MediaEntry item) { this.item = item; }
}
