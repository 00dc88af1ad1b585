// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package units;
public final class DpMath { public static boolean same(float a, float b) { return a == b; } }
