// Stand-in for a Stripe PaymentSheet enum (renamed).
package paymentsheet;
public enum CollectionMode {}
