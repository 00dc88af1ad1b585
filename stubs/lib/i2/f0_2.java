// Stand-in for a library constant holder (obfuscated name), only the members this project calls.
package i2;
public final class f0_2 {
    public static Object b;
}
