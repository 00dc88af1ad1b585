// Stand-in for okhttp DiskLruCache (renamed library internal), only the members this project calls.
package filecache;
public class FileCache { public boolean civilizedFileSystem; public void completeEdit(Object a, boolean b) {} }
