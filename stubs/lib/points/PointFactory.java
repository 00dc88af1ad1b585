// Stand-in for Compose's Offset factory (renamed library internal), only the members this project calls.
package points;
public class PointFactory { public static long of(float x, float y) { return 0; } }
