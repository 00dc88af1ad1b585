// Stand-in for Compose's float packing helper (renamed library internal), only the members this project calls.
package offset;
public final class ByteUtils { public static long pack(float a, float b) { return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL); } }
