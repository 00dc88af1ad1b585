// Stand-in for a media3 Util field (obfuscated name), only the members this project calls.
package app.network;
import android.os.Build;

public class BuildVersion {
    public static int sdkInt = Build.VERSION.SDK_INT;
}
