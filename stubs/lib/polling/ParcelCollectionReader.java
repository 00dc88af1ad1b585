// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package polling;
public final class ParcelCollectionReader { public static void writeFlaggedInt(android.os.Parcel out, int flag, Integer v) { out.writeInt(flag); out.writeInt(v); } }
