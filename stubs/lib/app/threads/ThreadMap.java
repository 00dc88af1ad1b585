// Stand-in for a library thread-id map (renamed), only the members this project calls.
package app.threads;
public class ThreadMap {
    public Object[] values = new Object[0];
    public int indexOf(long id) { return -1; }
    public ThreadMap put(long id, Object value) { return this; }
}
