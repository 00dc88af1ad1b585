// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class RectBorderDraw { public RectBorderDraw(Object brush, long offset, long size, drawing.PaintStyle style) {} }
