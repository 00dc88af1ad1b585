// Stand-in for Stripe PaymentSheet.Configuration (obfuscated name; the Stripe SDK is not on the class path), only the constructor this project calls.
package zk;
public final class q3_2 {
    public q3_2(String merchantDisplayName, Object customer, Object googlePay, Object primaryButtonColor, Object billingDetails, Object shippingDetails,
                boolean allowsDelayedPaymentMethods, boolean allowsShippingAddress, Object appearance, String primaryButtonLabel, Object billingCollection,
                Object preferredNetworks, boolean allowsRemovalOfLastSavedPaymentMethod, Object paymentMethodOrder, Object externalPaymentMethods, k4_2 layout) {}
}
