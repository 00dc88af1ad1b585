// Stand-in for a library Callable (renamed library internal), only the members this project calls.
package analytics;
public class IndexedCallable implements java.util.concurrent.Callable<Object> {
    public IndexedCallable(Object target, int kind) {}
    public Object call() { return null; }
}
