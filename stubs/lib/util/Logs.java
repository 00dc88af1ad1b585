// Stand-in for media3 Log (renamed library internal), only the members this project calls.
package util;
public final class Logs {
    public static void warn(String tag, String message) {}
}
