/*
 * Carries out one view model action per kind on a single argument: updating or replacing uiState,
 * navigating to an options destination, showing a notice, recording a tracker event, selecting a
 * payment method, or looking up a display name by key. Every kind but the last returns Unit; the
 * last returns display text.
 */
package app.forms2

import app.common.DisplayText
import app.paymentmethods.SupportedPaymentMethod
import app.model.PaymentMethodOptions
import app.navigation.OptionsDestination
import app.navigation.PaymentMethod
import app.payment.ui.UIState
import app.screens.FormEntryScreen
import app.screens.Screen
import app.selection.SelectionEvent
import app.session.ClientSecret
import app.text.TextFactory
import app.tracking.TrackerEvent
import app.viewmodel.ScreenViewModel
import kotlin.jvm.internal.Lambda

class ScreenActionHandler(@JvmField val viewModel: ScreenViewModel, @JvmField val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The function is reapplied to the latest state whenever another writer changes
                // uiState between the read and compareAndSet, so it may run more than once and
                // should have no side effects.
                val function = value as (UIState?) -> UIState?
                val stateFlow = viewModel.uiState
                var oldState: UIState?
                do {
                    oldState =
                        stateFlow.value
                } while (!stateFlow.compareAndSet(oldState, function(oldState)))
                return Unit

            }

            1 -> {
                val event = value as SelectionEvent
                // Kinds 1 and 2 build the same destination; kind 1 first takes the options out of
                // the selection event.
                val destination = OptionsDestination(event.options, null, 6)
                viewModel.navigate(destination)
                return Unit
            }

            2 -> {
                val options = value as PaymentMethodOptions
                val destination = OptionsDestination(options, null, 6)
                viewModel.navigate(destination)
                return Unit
            }

            3 -> {
                val text = value as DisplayText?
                viewModel.notifier.show(text, true)
                return Unit
            }

            4 -> {
                val poppedScreen = value as Screen
                val tracker = viewModel.tracker
                // Only a popped FormEntryScreen records an event, which copies the first three
                // tracker components and sets the fourth to 2.
                if (poppedScreen is FormEntryScreen) {
                    val trackerState = tracker.state
                    trackerState.update(TrackerEvent(trackerState.first, trackerState.second, trackerState.third, 2))
                }
                return Unit
            }

            5 -> {
                viewModel.selectPaymentMethod(value as PaymentMethod?)
                return Unit
            }

            6 -> {
                val uiState = value as UIState?
                val stateFlow = viewModel.uiState
                // Kind 6 replaces uiState outright with no retry loop, unlike the function form in
                // kind 0.
                stateFlow.value = uiState
                return Unit
            }

            else -> {
                val s = value as String?
                var text: DisplayText? = null
                if (s != null) {
                    val secret = viewModel.clientSecret.value as ClientSecret?
                    val method: SupportedPaymentMethod? = secret?.findPaymentMethod(s)
                    if (method != null) {
                        text = method.displayName
                    }
                }
                // A null key, a missing client secret or an unknown method all fall back to
                // TextFactory.of with an empty string.
                return text ?: TextFactory.of("")
            }
        }
    }
}
