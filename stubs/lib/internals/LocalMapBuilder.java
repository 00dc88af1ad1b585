// Stand-in for Compose's persistent CompositionLocal map builder (renamed library internal), only the members this project calls.
package internals;
public class LocalMapBuilder { public Object source; public LocalMapBuilder(Object map) {} public void put(Object k, Object v) {} public Object build() { return null; } }
