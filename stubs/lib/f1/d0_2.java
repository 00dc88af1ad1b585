// Stand-in for a Compose library internal (obfuscated name), only the members this project calls.
package f1;
public final class d0_2 {
    public static long b(int color) { return 0L; }
    public static long c(long color) { return 0L; }
}
