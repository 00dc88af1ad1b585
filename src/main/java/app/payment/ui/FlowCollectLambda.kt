/*
 * Runs a ScreenModel's event collection as a resumable suspending block with two parameters.
 * invoke builds a fresh instance bound to the same source and drives its invokeSuspend. That
 * method starts collecting source.events with a CollectorLambda and records its step in label, so
 * a later resume lands in the right branch.
 */
package app.payment.ui

import coroutine.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectLambda(
    @JvmField val source: ScreenModel,
    completion: Continuation<*>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before collection starts, 1 once collect has been called; any other value is
     * rejected with IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return FlowCollectLambda(this.source, completion);
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as FlowCollectLambda)
            .invokeSuspend(Unit);
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED;
        when (this.label) {
            0 -> {
                RuntimeHelpers.checkResult(result);
                run {
                    val model: ScreenModel = this.source;
                    val events = model.events
                    val collector = CollectorLambda(model, 3)
                    // Set before calling collect so that, if collect suspends, the later resume
                    // enters the label 1 branch instead of starting over.
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended;
                    }
                }
            }
            1 -> {
                RuntimeHelpers.checkResult(result);
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting the events never completes normally.
        throw androidx.fragment.app.e0_2(0)
    }
}
