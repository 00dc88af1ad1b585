/*
 * Combines the view model's fields and config state flows with the default combiner and feeds each
 * combined value to a FormCollector bound to the view model and the flow.
 */
package app.forms

import app.flowconfig.FlowConfig
import app.flowutils.FlowUtils
import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(
    val viewModel: FormViewModel,
    val flow: FlowConfig
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val combined = FlowUtils.combine(viewModel.fieldsState, viewModel.configState, Combiners.DEFAULT)
        val collector = FormCollector(0, viewModel, flow)
        combined.collect(collector)
    }
}
