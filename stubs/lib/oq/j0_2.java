// Stand-in for OkHttp Response (obfuscated name), only the members this project calls.
package oq;

public class j0_2 {
    public int H;
    public CacheControl b() { return null; }
    public static String d(String name, j0_2 response) { return null; }
    public static class CacheControl {
        public int c;
        public boolean b, e, f;
    }
}
