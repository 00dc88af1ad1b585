// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls.
package com.paypal.checkout.order;

public class PurchaseUnit {
    public static class Builder {
        public Builder amount(Amount amount) { return this; }
        public PurchaseUnit build() { return new PurchaseUnit(); }
    }
}
