// Stand-in for kotlin SuspendLambda (renamed), only the members this project calls.
package coroutine
import kotlin.coroutines.*
abstract class SuspendBlock(arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> = this
    abstract fun invokeSuspend(result: Any?): Any?
    override val context: CoroutineContext get() = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
}
