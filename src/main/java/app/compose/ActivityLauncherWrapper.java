package app.compose;

import com.solretix.support.i0_2;

import androidx.activity.result.ActivityResultLauncher;
import activityresult.StatusSink;

import core.Unit;

/**
 * Launches through the launcher kept in a {@link LauncherHolder}.
 */
public final class ActivityLauncherWrapper extends StatusSink {

    /**
     * Holder of the actual result launcher
     */
    public final LauncherHolder launcher;

    public ActivityLauncherWrapper( LauncherHolder launcher ) {
        this.launcher = launcher;
    }

    /**
     * Launches the held launcher; fails if it has not been set yet.
     */
    @Override
    public final void launch( Object input, i0_2 options ) {
        // Launching before the held launcher is set throws instead of silently doing nothing.
        Unit unit= null;
        ActivityResultLauncher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.launch( input, options );
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException( "Launcher has not been initialized" );
        }
    }

    @Override
    public final void unregister() {
        // Always throws; unregistering through this wrapper is never supported.
        throw new UnsupportedOperationException( "Registration is automatically handled by rememberLauncherForActivityResult" );
    }

}
