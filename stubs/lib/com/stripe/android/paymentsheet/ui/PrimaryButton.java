// Stand-in for the Stripe PaymentSheet PrimaryButton view, only what this project names.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PrimaryButton extends FrameLayout {
    public Object H;
    public PrimaryButton(Context context) { super(context); }
}
