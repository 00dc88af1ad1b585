// Stand-in for a WorkManager internal (androidx.work is not on the class path), only the members this project calls.
package app.tracker;

public class NetworkConstraintTracker {
    public static final String TAG = "NetworkStateTracker";
    public Object readState() { return null; }
    public void setState(Object state) {}
}
