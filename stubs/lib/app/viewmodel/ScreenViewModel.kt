// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

class ScreenViewModel {
    val uiState = MutableStateFlow<app.payment.ui.UIState?>(null)
    val clientSecret = MutableStateFlow<Any?>(null)
    val notifier = Notifier()
    val tracker = Tracker()
    fun navigate(destination: Any?) {}
    fun selectPaymentMethod(method: app.navigation.PaymentMethod?) {}
    class Notifier { fun show(text: Any?, animate: Boolean) {} }
    class Tracker { val state = State() }
    class State { val first: Any? = null; val second: Any? = null; val third: Any? = null; fun update(event: Any?) {} }
}
