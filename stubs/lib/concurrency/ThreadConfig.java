// Stand-in for a library thread factory config (renamed library internal), only the members this project calls.
package concurrency;

public class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
