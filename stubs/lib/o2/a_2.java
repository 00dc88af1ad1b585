// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package o2;
public class a_2 { public long a; public static long a(long c, int a, int b, int d, int e, int m) { return c; } public static int g(long c) { return 0; } public static int h(long c) { return 0; } public static int i(long c) { return 0; } public static int j(long c) { return 0; } }
