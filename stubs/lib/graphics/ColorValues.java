// Stand-in for Compose's Color.Unspecified (renamed library internal), only the members this project calls.
package graphics;
public final class ColorValues { public static final long UNSPECIFIED = 16L; }
