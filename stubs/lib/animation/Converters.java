// Stand-in for Compose's Float VectorConverter (renamed library internal), only the members this project calls.
package animation;
public final class Converters { public static Object floatConverter; }
