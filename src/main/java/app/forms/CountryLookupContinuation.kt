/*
 * Looks up autocomplete predictions for the query within the view model's configured country. It
 * writes either the predictions or the failure back into the view model and clears its loading
 * flag in both cases.
 */
package app.forms

import kotlinx.coroutines.CoroutineScope

class CountryLookupContinuation(
    val viewModel: AutocompleteViewModel,
    val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val placesClient = viewModel.placesClient
        // Without a client the lookup is skipped and the loading flag is left as it was.
        if (placesClient == null) {
            return
        }
        val country = viewModel.config.country
        if (country == null) {
            throw IllegalStateException("Country cannot be empty")
        }
        val result = placesClient.findAutocompletePredictions(query, country, 4)
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val response = result.getOrThrow()
            viewModel.loading.value = false
            viewModel.predictions.value = response.predictions
        } else {
            viewModel.loading.value = false
            viewModel.failedResult.value = Result.failure(failure)
        }
    }
}
