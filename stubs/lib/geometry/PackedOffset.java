// Stand-in for Compose's packed Offset value (renamed library internal), only the members this project calls.
package geometry;
public final class PackedOffset { public long packed; }
