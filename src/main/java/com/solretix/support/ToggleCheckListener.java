/*
 * Flips the attached ToggleState's checked flag between 1 and 0 each time the button changes,
 * ignoring isChecked. It then calls ToggleState.notifyChanged and advances two static counters
 * modulo 128.
 */
package com.solretix.support;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CheckedChangeListener {
    public static int opCount;
    public static int stepCount = 1;
    /**
     * This must be assigned before the callback fires. If state is null, reading checked throws a
     * NullPointerException.
     */
    public ToggleState state;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final int current = opCount;
        final int n = current & 0x3B;
        // This reduces to current + 59. With opCount at 0 the result is 59, which is odd, so the
        // toggle proceeds.
        final int n2 = ((current | 0x3B) & ~n) - ~-(-(n << 1)) - 1;
        final int n3 = n2 % 128;
        stepCount = n3;
        final boolean even = n2 % 2 == 0;
        final ToggleState state = this.state;
        if (even) {
            final int checked = state.checked;
            throw null;
        }
        // Any value other than 1, including 0, becomes 1, and only 1 becomes 0.
        if (state.checked != 1) {
            state.checked = 1;
            final int n4 = n3 & 0x13;
            final int n5 = -(-(n3 ^ 0x13 | n4));
            opCount = ((n4 ^ n5) + ((n4 & n5) << 1)) % 128;
        } else {
            state.checked = 0;
            // Since (a & b) + (a | b) equals a + b, this is (n3 + 23) % 128.
            opCount = ((n3 & 0x17) + (n3 | 0x17)) % 128;
        }
        ToggleState.notifyChanged(state);
        final int step = stepCount;
        final int n6 = step & 0x1F;
        final int n7 = -(-(step ^ 0x1F | n6));
        final int n8 = (n6 ^ n7) + ((n7 & n6) << 1);
        opCount = n8 % 128;
        if (n8 % 2 != 0) {
            throw null;
        }
    }


}
