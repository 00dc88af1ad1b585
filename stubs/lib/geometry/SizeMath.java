// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package geometry;
public final class SizeMath { public static boolean same(long a, long b) { return a == b; } public static float width(long s) { return 0f; } public static float height(long s) { return 0f; } public static float minDimension(long s) { return 0f; } }
