// Stand-in for a library helper class (obfuscated name), only the members this project calls.
package android.support.v4.media.session;
/**
 * w and x clamp v into a..b, u caps it at m and s floors it at m; M and k0 return their input
 * unchanged.
 */
public class b_2 {
    public static int M(font.FontWeight w, int s) { return s; }
    public static void h(java.util.Locale locale, android.content.Context context) {}
    public static java.security.PrivateKey R() { return null; }
    public static IntRange l0(int from, int to) { return new IntRange(); }
    public static float w(float v, float a, float b) { return Math.max(a, Math.min(b, v)); }
    public static float u(float v, float m) { return Math.min(v, m); }
    public static float s(float v, float m) { return Math.max(v, m); }
    public static void d(String text, androidx.compose.ui.Modifier modifier, Object style, androidx.compose.runtime.Composer composer, int changed) {}
    public static int x(int v, int a, int b) { return Math.max(a, Math.min(b, v)); }
    public static Object C(Boolean a, String b, Object c, gl.a_2 d, boolean e, Object f, Object g, zk.g3_2 h, zk.g3_2 i, boolean j) { return null; }
    public static float O(int level) { return 1f; }
    public static float Q() { return 1f; }
    public static android.os.Bundle k0(android.os.Bundle b) { return b; }
    public static class IntRange {
        public IntIter iterator() { return new IntIter(); }
    }
    public static class IntIter {
        public boolean hasMore;
        public int nextIndex() { return 0; }
    }
}
