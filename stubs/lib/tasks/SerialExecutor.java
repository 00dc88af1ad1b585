// Stand-in for a library serial executor (renamed library internal), only the members this project calls.
package tasks;

public class SerialExecutor {
    public void scheduleNext() {}
}
