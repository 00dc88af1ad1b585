// Stand-in for Compose's TextUnit `sp` helper (renamed library internal), only the members this project calls.
package units;
public final class ColorUtils { public static long sp(int value) { return value; } }
