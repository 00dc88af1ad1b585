// Stand-in for Compose's geometry Rect (renamed library internal), only the members this project calls.
package geometry;
public class SafeInsets { public final float left, top, right, bottom; public SafeInsets(float l, float t, float r, float b) { left = l; top = t; right = r; bottom = b; } }
