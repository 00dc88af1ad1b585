// Stand-in for media3 MimeTypes (obfuscated name; media3 is not on the class path), only the members this project calls.
package r4;
public final class c0_2 {
    public static int g(String mimeType) { return -1; }
    public static String h(String codecs) { return null; }
    public static String a(String codecs) { return null; }
}
