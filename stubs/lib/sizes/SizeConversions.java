// Stand-in for Compose's IntSize to Size conversion (renamed library internal), only the members this project calls.
package sizes;
public class SizeConversions { public static long toSize(long s) { return s; } }
