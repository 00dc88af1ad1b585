// Stand-in for a Compose library internal (obfuscated name), only the members this project calls.
package app.snackbar;
public final class o0_2 {
    public static Object c(long a, long b, long c, long d, long e, long f, long g, long h, int mask) { return null; }
    public static Object d(long a, long b, long c, long d, long e, long f, long g, long h, int mask) { return null; }
}
