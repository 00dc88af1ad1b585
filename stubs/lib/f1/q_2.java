// Stand-in for a Compose library internal (obfuscated name), only the members this project calls.
package f1;
public final class q_2 { public static int j_2; public static long e; }
