// Stand-in for Compose Offset (renamed library internal), only the members this project calls.
package geometry;
public class Offset { public static long ZERO; }
