// Stand-in for Compose StrokeJoin (renamed), only the members this project calls.
package graphics;
public final class StrokeJoin { public static boolean equalsValue(int a, int b) { return a == b; } }
