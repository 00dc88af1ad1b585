// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package offsets;
public final class OffsetPacking { public static long pack(float x, float y) { return 0L; } }
