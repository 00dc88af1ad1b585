// Stand-in for Compose Outline.Rectangle (renamed library internal), only the members this project calls.
package graphics;
public class RectangleOutline extends Outline { public RectangleOutline(Object a) {} }
