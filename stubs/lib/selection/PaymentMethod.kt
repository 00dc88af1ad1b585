// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package selection

sealed class PaymentMethod
object GooglePay : PaymentMethod()
object LinkPayment : PaymentMethod()
class LinkInlinePayment : PaymentMethod()
class NewPayment : PaymentMethod()
class SavedPayment : PaymentMethod()
