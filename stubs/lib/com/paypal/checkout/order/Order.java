// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

public class Order {
    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits, Object processingInstruction) {}
}
