// Stand-in for a media3 internal (obfuscated name) (Util), only the members this project calls.
package util;
import android.os.Build;

public class BuildVersion {
    public static int SDK_INT = Build.VERSION.SDK_INT;
    public static long clamp(long value, long min, long max) { return Math.max(min, Math.min(value, max)); }
    public static int ceilDivide(int a, int b) { return (a + b - 1) / b; }
    public static int diagnosticCode(String info) { return 0; }
    public static int drmErrorCode(int code) { return 0; }
    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
