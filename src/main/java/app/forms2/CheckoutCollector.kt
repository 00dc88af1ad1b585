package app.forms2

import android.content.Context
import app.collectors.StateCollector
import kotlinx.coroutines.CoroutineScope
import p0.b1_2

// Collects the view model's updates into a FlowEmitter bound to this state and context.
class CheckoutCollector (
    @JvmField val viewModel: SearchItemState,
    @JvmField val stateFlow: b1_2<*>,
    @JvmField val settings: SettingsHolder,
    @JvmField val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as updates keeps emitting. Each update reaches a mode-0 FlowEmitter,
     * which reads this state, settings, context and stateFlow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updates.collect(StateCollector(2, FlowEmitter(viewModel, settings, context,stateFlow, 0),stateFlow))
    }
}
