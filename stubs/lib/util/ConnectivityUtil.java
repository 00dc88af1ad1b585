// Stand-in for a media3/ExoPlayer internal (renamed).
package util;

public class ConnectivityUtil {
    public static ConnectivityUtil get(android.content.Context context) { return new ConnectivityUtil(); }
    public int type() { return 0; }
}
