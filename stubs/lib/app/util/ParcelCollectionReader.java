// Stand-in for a parcel collection reader (renamed library internal), only the members this project calls.
package app.util;
public final class ParcelCollectionReader { public static int readElementInto(android.os.Parcel p, java.util.Set<?> s, int i, int k) { return i + 1; } }
