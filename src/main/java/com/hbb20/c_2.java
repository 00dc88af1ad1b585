/*
 * A text watcher that shows or hides SelectUserDialog's clear button from the field's length after
 * each edit.
 */
package com.hbb20;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.reserve.SelectUserDialog;

/** App text watcher (obfuscated name), kind 7: SelectUserDialog's clear button shows only while there is text. */
public final class c_2 implements TextWatcher {
    public final SelectUserDialog dialog;
    public final int kind;

    public c_2(SelectUserDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Only the finished text matters, so this callback and the one below are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text (length 0) hides the button with GONE, so it takes no space; one or more
        // characters show it.
        dialog.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
