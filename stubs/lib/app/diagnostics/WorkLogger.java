// Stand-in for a WorkManager internal (androidx.work is not on the class path) (Logger), only the members this project calls.
package app.diagnostics;

public class WorkLogger {
    public static WorkLogger get() { return new WorkLogger(); }
    public void debug(String tag, String message) {}
}
