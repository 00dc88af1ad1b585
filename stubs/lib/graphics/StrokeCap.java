// Stand-in for Compose StrokeCap (renamed), only the members this project calls.
package graphics;
public final class StrokeCap { public static boolean equalsValue(int a, int b) { return a == b; } }
