// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package sizing;
public final class SizeConversions { public static long toSize(long packed) { return packed; } }
