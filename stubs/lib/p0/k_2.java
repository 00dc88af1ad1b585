// Stand-in for Compose Composer.Empty holder (obfuscated name), only the members this project calls.
package p0;

public class k_2 {
    public static final Object a = new Object();
}
