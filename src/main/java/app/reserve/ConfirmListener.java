/*
 * Callback that DialogButtonListener runs when a confirm button of an OptionsDialogFragment is
 * pressed.
 */
package app.reserve;

public interface ConfirmListener {
    void onConfirm();
}
