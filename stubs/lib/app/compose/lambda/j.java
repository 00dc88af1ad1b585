// Stand-in for a Compose bring-into-view responder node (R8-merged library internal) (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class j { public H f, m; public boolean j; public Object k; public static class H { public Object a, d; } public long q(e1.d_2 r, Object s) { return 0L; } public e1.d_2 n() { return null; } public static Object m(j r) { return null; } }
