// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package e1;
public final class f_2 { public static float b(long packed) { return 0f; } public static float d(long packed) { return 0f; } }
