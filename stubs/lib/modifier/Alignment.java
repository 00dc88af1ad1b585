// Stand-in for Compose Alignment (renamed library internal), only the members this project calls.
package modifier;
public final class Alignment { public static Object start; }
