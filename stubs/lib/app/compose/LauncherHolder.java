// Stand-in for Compose's ActivityResultLauncherHolder (renamed), only the members this project calls.
package app.compose;

public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher launcher;
}
