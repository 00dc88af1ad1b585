// Stand-in for media3 Util (renamed library internal), only the members this project calls.
package util;

public class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
    public static int binarySearchFloor(long[] a, long b, boolean c) { return 0; }
    public static long parseXsDateTime(String value) { return 0L; }
}
