// Stand-in for a DiskLruCache Editor (renamed library internal), only the members this project calls.
package service;
public class CacheEditor { public Object cache, entry; public boolean hasErrors; public java.io.OutputStream newOutputStream() { return null; } public void abort() {} }
