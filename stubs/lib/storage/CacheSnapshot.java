// Stand-in for a DiskLruCache Snapshot (renamed library internal), only the members this project calls.
package storage;
public class CacheSnapshot { public void close() {} }
