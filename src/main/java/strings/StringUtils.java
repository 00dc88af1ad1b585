package strings;

/** Outlined StringBuilder helper: appends each part in order. */
public final class StringUtils {
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
