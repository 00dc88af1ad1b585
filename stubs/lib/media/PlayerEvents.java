// Stand-in for a media3/ExoPlayer internal (renamed).
package media;

public class PlayerEvents {
    public android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();

    public int getEventId(int index) { return flags.keyAt(index); }
}
