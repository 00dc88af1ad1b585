// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class ScreenBundles { public static void put(Object a, android.os.Bundle b, boolean c) {} }
