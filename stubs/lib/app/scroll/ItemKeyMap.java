// Stand-in for Compose LazyLayoutKeyIndexMap (renamed), only the members this project calls.
package app.scroll;
public final class ItemKeyMap { public static Object empty; }
