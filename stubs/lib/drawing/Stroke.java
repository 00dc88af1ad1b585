// Stand-in for Compose Stroke (renamed), only the members this project calls.
package drawing;
public final class Stroke extends DrawStyle { public float width, miter; public int join, cap; }
