// Stand-in for a kotlin/kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package zo
abstract class i_2(arity: Int, c: xo.e_2?) : coroutine.context.e_2 {
    open fun create(v: Any?, c: xo.e_2?): xo.e_2? = null
    open fun create(v: Any?, c: coroutine.context.e_2?): coroutine.context.e_2? = null
    abstract fun invokeSuspend(result: Any?): Any?
    override val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
}
