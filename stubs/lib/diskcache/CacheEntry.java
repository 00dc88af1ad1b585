// Stand-in for a DiskLruCache entry (renamed library internal), only the members this project calls.
package diskcache;
public class CacheEntry { public boolean readable; public String key; public Object currentEditor; public java.io.File dirtyFile(int a) { return null; } }
