// Stand-in for a Stripe form-submit coroutine (renamed library internal), only the members this project calls.
package paymentform
class SubmitFormTask(vm: FormViewModel, form: forms.FormData, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
