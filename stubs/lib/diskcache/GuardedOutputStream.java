// Stand-in for a DiskLruCache FaultHidingOutputStream (renamed library internal), only the members this project calls.
package diskcache;
public class GuardedOutputStream extends java.io.FilterOutputStream { public GuardedOutputStream(Object a, java.io.OutputStream b) { super(b); } }
