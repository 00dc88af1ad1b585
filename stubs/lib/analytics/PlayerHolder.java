// Stand-in for a media3/ExoPlayer internal (renamed).
package analytics;

public class PlayerHolder {
    public android.util.SparseArray<Object> eventTimes;
}
