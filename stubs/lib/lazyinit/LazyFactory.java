// Stand-in for kotlin lazy (renamed library internal), only the members this project calls.
package lazyinit;
public class LazyFactory { public static Object create(Object a) { return null; } }
