// Stand-in for media3 Assertions (renamed library internal), only the members this project calls.
package util;
public class Assertions { public static void checkArgument(boolean a) { if (!a) throw new IllegalArgumentException(); } }
