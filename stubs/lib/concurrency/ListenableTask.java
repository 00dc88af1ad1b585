// Stand-in for a library settable future (renamed library internal), only the members this project calls.
package concurrency;

public class ListenableTask {
    public boolean set(Object value) { return false; }
    public boolean setException(Throwable error) { return false; }
}
