// Stand-in for a media3 util library internal (obfuscated name), only the members this project calls.
package u4;

public class a_2 {
    public static android.net.Uri y(String base, String relative) { return null; }
    public static void k(Object value, Object message) {}
}
