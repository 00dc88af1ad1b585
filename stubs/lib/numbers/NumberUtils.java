// Stand-in for a kotlin.math helper (renamed), only the members this project calls.
package numbers;
public final class NumberUtils { public static int roundToInt(float v) { return Math.round(v); } }
