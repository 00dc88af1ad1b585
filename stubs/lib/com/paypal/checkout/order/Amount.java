// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

public class Amount {
    public static class Builder {
        public Builder currencyCode(CurrencyCode currencyCode) { return this; }
        public Builder value(String value) { return this; }
        public Amount build() { return new Amount(); }
    }
}
