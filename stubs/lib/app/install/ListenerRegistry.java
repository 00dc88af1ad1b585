// Stand-in for a Play Core app-update internal (obfuscated name; Play Core is not on the class path) (ListenerRegistry), only the members this project calls.
package app.install;
import android.content.Context;
import android.content.IntentFilter;
import app.logging.Logger;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public Logger logger = new Logger();
    public Set listeners = new HashSet();
    public final Context context;
    public ListenerRegistry(Context context) { this.context = context; }
    /** As Play Core: the first listener starts receiving the install-status broadcasts (app.core.MultiEventReceiver kind 19). */
    public synchronized void register(Object listener) {
        if (listeners.add(listener) && listeners.size() == 1)
            context.registerReceiver(new app.core.MultiEventReceiver(this, 19), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), Context.RECEIVER_EXPORTED);
    }
    public synchronized void unregister(Object listener) { listeners.remove(listener); }
}
