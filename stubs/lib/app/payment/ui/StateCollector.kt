// Stand-in for a Stripe UI flow collector into a MutableState (renamed library internal), only the members this project calls.
package app.payment.ui
class StateCollector(val value: androidx.compose.runtime.MutableState<Any?>, val arity: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> { override suspend fun emit(value: Any?) {} }
