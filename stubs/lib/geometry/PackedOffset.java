// Stand-in for Compose's packed Offset value (renamed library internal), only the members this project calls.
package geometry;
public final class PackedOffset { public static final long ZERO = 0L; public long packed; }
