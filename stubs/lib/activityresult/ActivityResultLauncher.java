// Stand-in for AndroidX ActivityResultLauncher (renamed), only the members this project calls.
package activityresult;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input, com.solretix.support.i0_2 options);
}
