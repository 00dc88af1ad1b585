// Stand-in for a Compose geometry Size holder (renamed), only the members this project calls.
package geometry;
public final class SizeUtils { public static final long UNSPECIFIED = 0x7fc000007fc00000L; public final long packedValue; public SizeUtils(long v) { packedValue = v; } public static boolean equalsValue(long a, long b) { return a == b; } public static float width(long v) { return Float.intBitsToFloat((int) (v >> 32)); } }
