// Stand-in for androidx ViewCompat accessibility helpers (renamed).
package compat;

import android.view.View;

public class AccessibilityActions {
    public static void removeAction(int actionId, View view) {}
    public static void notifyChanged(int changeType, View view) {}
    public static void replaceAction(View view, accessibility.NodeAction action, Object command) {}
}
