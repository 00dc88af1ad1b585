// Stand-in for media3 DataSpec (obfuscated name), only the members this project calls.
package w4;

public class l_2 {
    public l_2(android.net.Uri uri, int method, Object body, Object headers, long position, long length, String key, int flags) {}
}
