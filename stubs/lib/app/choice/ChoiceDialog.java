// Stand-in for a media3 PlayerControlView settings internal (renamed), only the members the app code calls.
package app.choice;

import android.widget.PopupWindow;

public class ChoiceDialog {
    public PopupWindow dialog;

    public static void select(ChoiceDialog dialog, float choice) {}
}
