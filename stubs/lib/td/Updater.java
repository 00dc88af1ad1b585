// Stand-in for a Play Core app-update class (obfuscated name; Play Core is not on the class path) (AppUpdateManager), only the members this project calls. Reports no update.
package td;
import androidx.activity.result.ActivityResultLauncher;
import app.install.ListenerRegistry;

public class Updater {
    public ListenerRegistry listenerRegistry;
    public static void startUpdateFlow(Response info, ActivityResultLauncher launcher, Request options) {}
    public android.content.Context context;
    public appupdate.UpdateService service = new appupdate.UpdateService();
    public Updater(android.content.Context context) { this.context = context; listenerRegistry = new ListenerRegistry(context); }
    public com.google.android.gms.tasks.Task<Response> a() { return new com.google.android.gms.tasks.TaskCompletionSource<Response>().getTask(); }
}
