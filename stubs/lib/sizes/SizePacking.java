// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package sizes;
public final class SizePacking { public static long pack(float w, float h) { return 0L; } }
