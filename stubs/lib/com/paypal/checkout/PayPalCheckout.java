// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls. Checkout answers "not paid": it reports a cancel.
package com.paypal.checkout;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.error.OnError;

public final class PayPalCheckout {
    private static OnCancel onCancel;

    public static void setConfig(CheckoutConfig config) {}

    public static void registerCallbacks(OnApprove onApprove, OnCancel cancel, OnError onError) {
        onCancel = cancel;
    }

    public static void startCheckout(CreateOrder createOrder) {
        if (onCancel != null) onCancel.onCancel();
    }
}
