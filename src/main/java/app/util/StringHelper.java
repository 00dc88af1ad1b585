package app.util;

/** Outlined StringBuilder helper: starts a builder with two parts. */
public final class StringHelper {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
