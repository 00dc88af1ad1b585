// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package graphics;
public final class PackedColor { public PackedColor(long v) {} public static long convert(long color, colorspace.ColorModel to) { return color; } }
