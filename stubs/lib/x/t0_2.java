// Stand-in for a Compose constant holder (obfuscated name; Compose is not on the class path), only the members this project calls.
package x;
public final class t0_2 {
    public static Object a;
}
