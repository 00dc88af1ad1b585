/*
 * Suspends while collecting the view model's cache into a SavedEntry built around that view model.
 */
package app.payment.ui

class BrandChoiceCollector(
    private val viewModel: BrandChoiceViewModel,
) {
    suspend fun collect() {
        viewModel.cache.collect(SavedEntry(viewModel, 1))
    }
}
