package parcel;

/** Outlined StringBuilder helper: appends a number and a text, then builds the string. */
public final class ParcelCollectionReader {
    public static String appendAndBuild(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }

    public static int combineHash(String text, int hash, int factor) {
        return (text.hashCode() + hash) * factor;
    }
}
