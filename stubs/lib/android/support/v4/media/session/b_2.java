// Stand-in for a library helper class (obfuscated name), only the members this project calls.
package android.support.v4.media.session;
public class b_2 {
    public static void h(java.util.Locale locale, android.content.Context context) {}
    public static java.security.PrivateKey R() { return null; }
    public static IntRange l0(int from, int to) { return new IntRange(); }
    public static class IntRange {
        public IntIter iterator() { return new IntIter(); }
    }
    public static class IntIter {
        public boolean hasMore;
        public int nextIndex() { return 0; }
    }
}
