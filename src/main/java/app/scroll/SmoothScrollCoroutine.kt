/*
 * Runs one smooth scroll by distance on the wrapped list state as a two-state coroutine. State 0
 * starts AnimationHelper.smoothScroll and suspends if that call does. State 1 only rethrows a
 * failure delivered on resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.scroll

import app.gestures.AnimationHelper
import app.list.ListSemanticsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SmoothScrollCoroutine(
    val scrollState: ListSemanticsState,
    val distance: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SmoothScrollCoroutine(scrollState, distance, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SmoothScrollCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call, so a resumption after a suspension lands in case
                // 1.
                label = 1
                if (AnimationHelper.smoothScroll(scrollState.state, distance, this) === state) {
                    return state
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The scroll's own result is discarded; completing only signals that the scroll ended.
        return Unit
    }
}
