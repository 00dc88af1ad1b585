// Stand-in for media3 Util (obfuscated name; media3 is not on the class path), only the members this project calls.
package u4;
public final class r_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
