// Stand-in for a library internal (renamed), only the members this project calls.
package mathutil;
public final class MathUtils { public static int roundToInt(float v) { return Math.round(v); } public static boolean isSimpleRoundRect(geometry.RoundedRect r) { return false; } }
