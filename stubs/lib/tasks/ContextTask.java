// Stand-in for a library context runnable (renamed library internal), only the members this project calls.
package tasks;

public class ContextTask implements Runnable {
    public ContextTask(android.content.Context context, int kind) {}
    public void run() {}
}
