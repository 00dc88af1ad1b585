// Stand-in for kotlin map helpers (renamed library internal), only the members this project calls.
package collections;
public class MapUtils { public static java.util.Map mapOfPairs(Object... a) { return null; } public static java.util.Map merge(java.util.Map a, java.util.Map b) { return null; } public static int capacityFor(int n) { return n < 3 ? n + 1 : n + n / 3; } }
