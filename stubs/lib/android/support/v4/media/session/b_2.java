// Stand-in for a library helper class (obfuscated name), only the members this project calls.
package android.support.v4.media.session;
public class b_2 {
    public static void h(java.util.Locale locale, android.content.Context context) {}
    public static java.security.PrivateKey R() { return null; }
}
