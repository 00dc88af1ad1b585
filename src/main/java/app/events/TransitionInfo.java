/*
 * Plain holder bundling one transition with its animator, target view, window id, name and values;
 * no behaviour.
 */
package app.events;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public WindowId windowId;
    public String name;
    public BackStackOwner values;
    public Transition transition;
    public Animator animator;
    public View view;
}
