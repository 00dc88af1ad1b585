/*
 * A stateless settings listener whose onEmpty callback does nothing, shared through INSTANCE.
 */
package app.settings;

public final class EmptyListener implements SettingsListener {
    @Override
    public final void onEmpty() {
    }

    public static final EmptyListener INSTANCE = new EmptyListener();
}
