// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class RoundBorderDraw { public RoundBorderDraw(boolean fill, Object brush, long radius, float half, float width, long offset, long size, drawing.StrokeStyle stroke) {} }
