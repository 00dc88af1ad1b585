// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package geometry;
public final class PackedOffset { public static final long ZERO = 0L; }
