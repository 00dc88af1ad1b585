// Stand-in for Compose lazy-layout item helpers (renamed library internal), only the members this project calls.
package itemcontent;
public final class GeometryUtils { public static void skippableItem(Object registry, Object stateHolder, int index, Object key, Object k, int f) {} }
