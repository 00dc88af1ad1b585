// Stand-in for a Play Core app-update request runnable (renamed library internal; Play Core is not on the class path), only the members this project calls.
package appupdate;

public class UpdateCall implements Runnable {
    public final Object owner, arg;
    public final int kind;
    public UpdateCall(Object owner, tasks.TaskSource source, tasks.TaskSource source2, Object arg, int kind) { this.owner = owner; this.arg = arg; this.kind = kind; }
    /** Kind 2 runs the wrapped call; kind 1 is completeUpdate for the package arg. */
    public void run() {
        if (kind == 2) ((Runnable) arg).run();
        else ((UpdateService) owner).completed = (String) arg;
    }
}
