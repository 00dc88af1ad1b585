// Stand-in for Compose Rect (obfuscated name), only the members this project calls.
package e1;
public final class d_2 { public float a, b, c, d; public d_2 f(long o) { return this; } }
