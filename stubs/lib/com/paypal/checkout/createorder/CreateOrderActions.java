// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

public class CreateOrderActions {
    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {}
}
