// Stand-in for ExoPlayer's Assertions (renamed), only the members this project calls.
package util;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
