// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package graphics;
public final class ShapeOutline { public static NativePath newPath() { return new NativePath(); } public static long color(float l, float a, float b, float alpha, colorspace.ColorModel space) { return 0L; } }
