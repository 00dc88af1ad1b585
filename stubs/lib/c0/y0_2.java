// Stand-in for a Compose foundation-layout internal (obfuscated name; rowMeasurePolicy), only the members this project calls.
package c0;
public final class y0_2 { public static Object a(Object arrangement, Object alignment, p0.w_2 k) { return null; } }
