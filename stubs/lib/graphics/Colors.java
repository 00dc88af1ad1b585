// Stand-in for Compose's Color(int) (renamed library internal), only the members this project calls.
package graphics;
public final class Colors { public static long fromArgb(int c) { return c; } }
