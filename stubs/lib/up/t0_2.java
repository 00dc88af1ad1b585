// Stand-in for a kotlinx.coroutines flow internal (obfuscated name), only the members this project calls.
package up;
public class t0_2 { public static g1_2 b(Object value) { return null; } public static Object c(Object d, Object v) { return null; } }
