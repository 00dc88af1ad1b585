// Stand-in for Stripe's address autocomplete view model (renamed library internal), only the members this project calls.
package app.forms

import kotlinx.coroutines.flow.MutableStateFlow

class AutocompleteViewModel {
    val placesClient: Client? = null
    val config = Config()
    val loading = MutableStateFlow<Boolean?>(null)
    val predictions = MutableStateFlow<Any?>(null)
    val failedResult = MutableStateFlow<Result<Any?>?>(null)
    class Config { val country: String? = null }
    class Response { val predictions: Any? = null }
    interface Client { suspend fun findAutocompletePredictions(query: String, country: String, limit: Int): Result<Response> }
}
