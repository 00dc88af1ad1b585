// Stand-in for a media3 MediaItem-like entry (renamed library internal), only the members this project calls.
package media;
public class MediaEntry {
    public Object properties;
}
