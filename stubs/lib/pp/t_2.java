// Stand-in for a kotlin.text facade (obfuscated name), only the members this project calls.
package pp;

public class t_2 {
    public static boolean u0(CharSequence text) { return false; }
}
