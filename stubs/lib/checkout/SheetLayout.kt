// Stand-in name for Stripe PaymentSheet.PaymentMethodLayout as StripePaymentActivity names it: zk.k4_2's values.
package checkout
object SheetLayout {
    val default = zk.k4_2.default_
}
