// Stand-in for AndroidX ActivityResultLauncher base (renamed), only the members this project calls.
package activityresult;

public abstract class StatusSink {
    public abstract void launch(Object input, com.solretix.support.i0_2 options);

    public abstract void unregister();
}
