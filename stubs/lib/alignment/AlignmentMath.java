// Stand-in for Compose's Alignment offset math (renamed library internal), only the members this project calls.
package alignment;
public final class AlignmentMath { public static int offset(int mask, float bias, float space) { return Math.round(space * (1 + bias)); } }
