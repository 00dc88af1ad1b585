// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package lf;
public class l_2 { public final float a, b; public l_2(float x, float y) { a = x; b = y; } }
