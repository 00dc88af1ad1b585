// Stand-in for a Compose pointer-event helper (obfuscated name), only the members this project calls.
package p1;
public final class v_2 { public static boolean b(x_2 e) { return false; } public static long g(x_2 e, boolean b) { return 0L; } }
