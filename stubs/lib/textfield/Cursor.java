// Stand-in for Compose's text cursor defaults (renamed library internal), only the members this project calls.
package textfield;
public final class Cursor { public static final float WIDTH = 2f; }
