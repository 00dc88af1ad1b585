// Stand-in for a WorkManager internal (androidx.work is not on the class path), only the members this project calls.
package app.tracker;
import android.content.Intent;

public class BroadcastConstraintTracker {
    public void onBroadcastReceive(Intent intent) {}
}
