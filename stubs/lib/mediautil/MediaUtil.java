// Stand-in for media3 Util (renamed library internal; not on the class path), only the members this project calls.
package mediautil;
public class MediaUtil { public static int channelMaskFor(int a) { return 0; } public static int binarySearchFloor(long[] a, long b, boolean c) { return 0; } }
