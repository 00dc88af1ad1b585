/*
 * Offers two StringBuilder helpers. buildQuery appends two strings and returns the builder's whole
 * content, including anything appended earlier. appendParts appends its parts in order and returns
 * nothing.
 */
package util;

/** Outlined StringBuilder helpers. */
public final class StringUtils {
    public static String buildQuery(StringBuilder builder, String value, String rest) {
        return builder.append(value).append(rest).toString();
    }

    public static void appendParts(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
    }
}
