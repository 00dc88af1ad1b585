// Stand-in for Compose's packed Offset (renamed library internal), only the members this project calls.
package geometry;
public class GeometryUtils { public static long ZERO, UNSPECIFIED; public long packed; public GeometryUtils(long p) { packed = p; } public static float x(long p) { return 0; } public static float y(long p) { return 0; } }
