// Stand-in for a Stripe PaymentSheet internal (renamed).
package paymentsheet;
public class PaymentSheetState {}
