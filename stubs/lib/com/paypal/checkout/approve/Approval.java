// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public class Approval {
    public OrderActions getOrderActions() { return new OrderActions(); }
}
