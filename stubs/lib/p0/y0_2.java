// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package p0;
public final class y0_2 { public static final y0_2 H = new y0_2(); }
