// Stand-in for a Compose LazyLayoutItemProvider (renamed), only the members this project calls.
package items;
public class ItemRegistry { public java.util.List<Object> keyIndexMap; public Object contentTypeAt(int i) { return null; } }
