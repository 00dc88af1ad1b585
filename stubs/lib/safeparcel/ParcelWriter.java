// Stand-in for GMS SafeParcelWriter (renamed library internal), only the members this project calls.
package safeparcel;
public class ParcelWriter { public static int beginObjectHeader(android.os.Parcel a, int b) { return 0; } public static void finishObjectHeader(android.os.Parcel a, int b) {} }
