// Stand-in for Compose FontStyle (renamed library internal; not on the class path), only the members this project calls.
package font;
public class FontStyle { public static boolean equalsValue(int a, int b) { return a == b; } }
