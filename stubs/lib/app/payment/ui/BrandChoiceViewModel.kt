// Stand-in for Stripe's card brand choice view model and its collector (renamed), only the members this project calls.
package app.payment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

class BrandChoiceViewModel {
    val cache: Flow<Any?> = emptyFlow()
}

class SavedEntry(val owner: BrandChoiceViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
