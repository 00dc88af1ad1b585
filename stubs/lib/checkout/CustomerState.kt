// Stand-in name for Stripe PaymentSheet.Configuration as StripePaymentActivity names it: the same class as zk.q3_2.
package checkout
typealias CustomerState = zk.q3_2
