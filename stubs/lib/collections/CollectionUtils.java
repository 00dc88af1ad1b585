// Stand-in for kotlin's collection plus (renamed library internal), only the members this project calls.
package collections;
public final class CollectionUtils { public static java.util.List<Object> plus(Object a, Object b) { return null; } }
