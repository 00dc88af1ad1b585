// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public final class NoBorderDraw { public static final NoBorderDraw INSTANCE = new NoBorderDraw(); }
