/*
 * Displays text that cannot be read back or replaced through the standard TextView API. getText
 * only ever returns an empty string, the overridden setText passes only an empty string to
 * TextView, and the standard listener setters register nothing. The setCCA methods are the ones
 * that reach TextView's own implementations. Every public method except the constructor also
 * advances two shared static counters, mostly by adding a constant modulo 128.
 */
package com.solretix.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import arith.ModMath;

@SuppressLint({"AppCompatCustomView"})

public class SecureTextView extends TextView {
    // Rolling counters updated on every call
    public static int opCount;
    // Both counters are static, so all instances share them. Starting from 1, the first
    // setCCAOnClickListener sets opCount to (1 + 83) % 128 = 84.
    public static int stepCount = 1;

    // Constructor to invoke the TextView constructor
    public SecureTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    // Registers the listener through TextView directly, because the overridden setOnClickListener
    // drops it.
    public void setCCAOnClickListener(final ClickListener listener) {
        final int n = stepCount;
        // XOR plus the shifted AND equals n + 0x54, so this is (n + 83) % 128.
        opCount = ((n ^ 0x54) + ((n & 0x54) << 1) - 1) % 128;
        super.setOnClickListener(listener);
        final int n2 = opCount;
        final int n3 = n2 & 0x7B;
        final int n4 = -(-(n2 ^ 0x7B | n3));
        // This works out to (n2 + 123) % 128, so 84 becomes 79.
        stepCount = (((n3 | n4) << 1) - (n4 ^ n3)) % 128;
    }

    public void setCCAOnFocusChangeListener(final FocusListener listener) {
        stepCount = (opCount + 121) % 128;
        super.setOnFocusChangeListener(listener);
        final int n = stepCount;
        // This equals n + 5. An odd sum throws a NullPointerException after the listener has
        // already been set.
        final int n2 = (n & ~5 | ~n & 5) + ((n & 5) << 1);
        opCount = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
    }

    public void setCCAOnTouchListener(final TouchListener listener) {
        final int n = stepCount;
        final int n2 = n & 0x3D;
        final int n3 = (n | 0x3D) & ~n2;
        final int n4 = n2 << 1;
        // This equals n + 61. The parity is captured before the listener is registered and acted
        // on afterwards.
        final int n5 = ((n3 | n4) << 1) - (n3 ^ n4);
        opCount = n5 % 128;
        final boolean b = n5 % 2 != 0;
        super.setOnTouchListener(listener);
        if (b) {
            throw null;
        }
        final int n6 = stepCount;
        final int n7 = n6 & 0x35;
        final int n8 = ((n6 | 0x35) & ~n7) + (n7 << 1);
        opCount = n8 % 128;
        if (n8 % 2 != 0) {
            throw null;
        }
    }

    public void setCCAText(final CharSequence text) {
        stepCount = (opCount + 25) % 128;
        // Calling super bypasses the overridden setText, so this is the path that stores real
        // text, held as an editable buffer.
        super.setText(text, TextView.BufferType.EDITABLE);
        final int n = opCount;
        final int n2 = n & 0x3F;
        final int n3 = (n ^ 0x3F | n2) << 1;
        final int n4 = -((n | 0x3F) & ~n2);
        // Adding 2·(n | 63) and −(n ^ 63) gives n + 63.
        final int n5 = (n3 ^ n4) + ((n4 & n3) << 1);
        stepCount = n5 % 128;
        if (n5 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public CharSequence getText() {
        final int current = opCount;
        final int n = (current ^ 0x7B) + ((current & 0x7B) << 1);
        stepCount = n % 128;
        if (n % 2 == 0) {
            final boolean b = 59 / 0 == 0;
        }
        return "";
    }

    @Override
    public final void setText(final CharSequence text, final TextView.BufferType type) {
        final int n = stepCount;
        final int n2 = ((n ^ 0xD | n & 0xD) << 1) - (~n & 0xD | n & ~0xD);
        opCount = n2 % 128;
        final boolean b = n2 % 2 != 0;
        // The argument is discarded, and TextView receives an empty string.
        super.setText("", type);
        if (b) {
            throw null;
        }
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        final int current = opCount;
        final int n = current & 0x5B;
        // Only stepCount changes here. The listener is never passed on.
        stepCount = ModMath.subtractMod((current | 0x5B) & ~n, ~-(-(n << 1)), 1, 128);
    }

    @Override
    public void setOnFocusChangeListener(final View.OnFocusChangeListener listener) {
        final int current = stepCount;
        final int n = current & 0x7;
        final int n2 = (current | 0x7) & ~n;
        final int n3 = -(-(n << 1));
        // The XOR plus the doubled AND equals (n + 7) % 128.
        opCount = ((n2 ^ n3) + ((n2 & n3) << 1)) % 128;
    }

    @Override
    public void setOnTouchListener(final View.OnTouchListener listener) {
        final int n = opCount + 61;
        stepCount = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }
}
