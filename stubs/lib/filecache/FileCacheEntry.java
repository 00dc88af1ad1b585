// Stand-in for an okhttp DiskLruCache entry (renamed library internal), only the members this project calls.
package filecache;
public class FileCacheEntry { public boolean readable, zombie; public Object currentEditor; public java.util.List<Object> dirtyFiles; }
