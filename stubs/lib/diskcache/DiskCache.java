// Stand-in for a DiskLruCache (renamed library internal), only the members this project calls.
package diskcache;
public class DiskCache { public java.io.Writer journalWriter; public storage.CacheSnapshot get(String a) throws java.io.IOException { return null; } public service.CacheEditor edit(String a) throws java.io.IOException { return null; } public void trimToSize() {} public void remove(String a) {} public int valueCount; public java.io.File directory; public static java.io.OutputStream NULL_OUTPUT; public static void completeEdit(DiskCache a, Object b, boolean c) {} }
