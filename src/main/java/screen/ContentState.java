/*
 * Screen state carrying a payment method as its data.
 */
package screen;

public final class ContentState extends ScreenState {
    public final paymentmethods.PaymentMethod data;

    public ContentState(paymentmethods.PaymentMethod data) {
        this.data = data;
    }
}
