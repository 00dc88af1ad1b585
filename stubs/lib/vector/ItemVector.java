// Stand-in for Compose MutableVector (renamed library internal), only the members this project calls.
package vector;
public class ItemVector { public Object[] content; public int size; public void clear() {} public boolean isEmpty() { return size == 0; } }
