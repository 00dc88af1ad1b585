// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package drawing;
public final class FillStyle extends PaintStyle { public static final FillStyle INSTANCE = new FillStyle(); }
