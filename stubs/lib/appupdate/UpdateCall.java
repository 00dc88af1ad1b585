// Stand-in for a Play Core app-update request runnable (renamed library internal; Play Core is not on the class path), only the members this project calls.
package appupdate;

public class UpdateCall implements Runnable {
    public UpdateCall(Object owner, tasks.TaskSource source, tasks.TaskSource source2, Object arg, int kind) {}
    public void run() {}
}
