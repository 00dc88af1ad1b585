/*
 * Holds one c_2 value in a final field that is set once at construction.
 */
package payment3;

import ordering.c_2;

public final class PayloadHolder {
    public final c_2 payload;

    public PayloadHolder(c_2 payload) {
        this.payload = payload;
    }
}
