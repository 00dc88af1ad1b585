// Stand-in for a Compose node traversal helper (obfuscated name), only the members this project calls.
package u1;
public class g_2 { public static a1.l_2 f(q0.g_2 s) { return null; } public static void b(q0.g_2 v, a1.l_2 n) {} }
