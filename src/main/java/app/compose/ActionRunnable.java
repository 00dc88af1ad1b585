/*
 * Releases one resource chosen by an integer kind. dispose switches on kind, casts target to the
 * type that kind expects and runs that type's teardown, such as unregistering a result launcher,
 * removing a back callback, clearing a saved value, releasing pooled items, disposing effects,
 * dismissing a dialog, removing a popup view, tearing down a subcomposition tree or flushing. Both
 * fields are fixed at construction, so each instance always performs the same teardown.
 */
package app.compose;

import androidx.lifecycle.q1_2;

import androidx.activity.result.ActivityResultLauncher;

import app.scroll.ItemPool;
import app.scroll.SavedEntry;

import core.Unit;

import flushing.Flusher;

import platform.ActionHolder;

import popup.DialogWrapper;
import popup.ViewWrapper;

import runtime.Disposable;
import runtime.EffectHandle;
import runtime.MutableState;

import subcompose.NodeTree;
import subcompose.SlotEntry;
import subcompose.StateHolder;

import tasks.TaskHolder;

import tracking.Tracker;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Disposes one of several kinds of targets; {@link #kind} selects how {@link #target} is released.
 */
public final class ActionRunnable implements Disposable {

    /**
     * Kinds 0 to 9 pick a branch and any other value falls to the flushing branch; target must
     * have the type its branch casts to, or dispose throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable( Object target, int kind ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                Unit unit = null;
                // Unit stays null only when the launcher was never set, which becomes the
                // exception below; otherwise unregister has already run.
                ActivityResultLauncher launcher = ( (LauncherHolder) target ).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException( "Launcher has not been initialized" );
                }
                return;
            case 1:
                ( (OnBackCallback) target ).remove();
                return;
            case 2:
                ( (SavedEntry) target ).value = null;
                return;
            case 3:
                ItemPool itemPool = (ItemPool) target;
                // The count is read once before the loop, so releaseItem runs exactly that many
                // times even if it shrinks the list; an empty pool does nothing.
                int size = itemPool.items.size();
                for (int i = 0; i < size; i++) {
                    itemPool.releaseItem();
                }
                return;
            case 4:
                ( (Tracker) target ).stop();
                return;
            case 5:
                ( (EffectHandle) target ).dispose();
                return;
            case 6:
                DialogWrapper dialogWrapper = (DialogWrapper) target;
                dialogWrapper.dismiss();
                dialogWrapper.dispatcher.cancel();
                return;
            case 7:
                ViewWrapper popupLayout = (ViewWrapper) target;
                popupLayout.dispose();
                q1_2.l( popupLayout, null );
                popupLayout.windowManager.removeViewImmediate( popupLayout );
                return;

            case 8:
                NodeTree state = ( (StateHolder) ( (MutableState) target ).getValue() ).getState();

                androidx.compose.ui.node.a_2 rootNode = state.root;
                // The flag stays set while every slot's composition and the root node's L call
                // run, and is cleared only after both.
                rootNode.O = true;

                LinkedHashMap slots = state.slots;
                for (SlotEntry slotEntry : (Collection<SlotEntry>) slots.values()) {
                    EffectHandle composition = slotEntry.composition;
                    if (composition != null) {
                        composition.dispose();
                    }
                }
                rootNode.L();

                rootNode.O = false;

                // After disposal the slot map, the reusable collections and both indices are reset
                // to empty and zero before prune runs.
                slots.clear();
                state.reusableList.clear();
                state.endIndex = 0;
                state.startIndex = 0;
                state.reusableSet.clear();
                state.prune();
                return;
            case 9:
                ( (ActionHolder) target ).callback.invoke();
                return;
            default:
                ( (Flusher) ( (TaskHolder) target ) ).flush();
                return;
        }
    }
}
