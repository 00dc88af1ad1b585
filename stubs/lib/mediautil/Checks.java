// Stand-in for media3 Assertions (renamed library internal; not on the class path), only the members this project calls.
package mediautil;
public class Checks { public static void checkState(boolean a) { if (!a) throw new IllegalStateException(); } }
