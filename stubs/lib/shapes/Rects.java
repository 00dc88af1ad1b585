// Stand-in for Compose Rect helpers (renamed library internal), only the members this project calls.
package shapes;
public class Rects { public static Object fromOffsetAndSize(long a, long b) { return null; } }
