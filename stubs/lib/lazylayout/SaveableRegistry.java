// Stand-in for Compose's LazyLayoutItemProvider (renamed library internal), only the members this project calls.
package lazylayout;
public interface SaveableRegistry { int itemCount(); Object keyAt(int i); java.util.List<Object> getKeyIndexMap(); }
