package strings;

/** Outlined StringBuilder helper: joins three parts. */
public final class ParcelCollectionReader {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
