// Stand-in for media3 PlayerControlView (renamed), only the members the app code calls.
package playerui;

import android.content.Context;
import android.widget.FrameLayout;

import media.PlayerControl;

public class ChoiceDialog extends FrameLayout {
    public PlayerControl player;

    public ChoiceDialog(Context context) { super(context); }
    public SettingsAdapter settingsAdapter;
    public android.widget.PopupWindow settingsWindow;
    public android.view.View settingsButton;
    public Object primaryOptionsAdapter, secondaryOptionsAdapter;
    /**
     * Empty here; media3 shows the settings popup with this adapter.
     */
    public void showSubmenu(Object adapter, android.view.View anchor) {}
    public static void handleClick(ChoiceDialog dialog) {}
    public static class SettingsAdapter {
        public String[] subTexts;
    }
}
