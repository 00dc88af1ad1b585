// Stand-in for Compose Arrangement (obfuscated name), only the members this project calls.
package c0;

public class h_2 {
    public static Object c, f;
}
