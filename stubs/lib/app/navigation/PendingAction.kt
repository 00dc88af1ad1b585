// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.navigation

class PendingAction { suspend fun await(): Any? = null }
