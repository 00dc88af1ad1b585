// Stand-in for a kotlin collections helper (renamed library internal; not on the class path), only the members this project calls.
package collections;
public class ListUtils { public static int sizeOrDefault(Iterable a, int b) { return b; } public static java.util.ArrayList toList(java.util.Collection c) { return new java.util.ArrayList(c); } public static Object singleOrNull(java.util.List l) { return l.size() == 1 ? l.get(0) : null; } }
