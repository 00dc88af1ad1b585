/*
 * Suspend lambdas that turn an array of combined flow values into one value and emit it to a
 * collector, or that run a captured action on a holder's state. A configured instance acts as a
 * template. invoke builds a fresh instance with the same caseIndex, fills its receiver and payload
 * from the call's collector and values or from the captured holder and action, and starts it
 * through invokeSuspend. invokeSuspend is a two-state machine on label: it does its work on the
 * first entry and only returns on a resume. label, receiver and payload are mutable per instance,
 * and each invoke call gets its own copy.
 */
package app.forms

import app.compose.lambda.HostStateAction
import app.snackbar.HostScope
import app.snackbar.HostState
import com.solretix.support.c0_2
import model.FlowValue
import java.io.Serializable

/**
 * Suspend lambdas that combine flow values. [caseIndex] selects the transform:
 * 0..16 emit a value built from the combined array to the collector,
 * 17 runs a captured action with the state held by a [c0_2].
 */
class FlowEmitterLambda : zo.i_2, gp.e_2 {
    /**
     * Resume point for invokeSuspend: 0 until the emit or action has been started, then 1. Any
     * other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch in both invoke and invokeSuspend. Values 0 to 16 take the emitting
     * branches; every other value, including the 17 set by the second constructor, takes the else
     * branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * In cases 0 to 16 this is the collector that receives the emitted value, set by invoke on the
     * fresh copy. In the else branch it is the c0_2 holder whose t field supplies the state.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * In cases 0 to 16 this is the values array passed to invoke; in the else branch it is the
     * HostStateAction to run. Each branch casts it back to the type it expects, so a mismatch
     * fails with ClassCastException.
     */
    @JvmField
    var payload: Serializable? = null

    /**
     * Arity and continuation pass unchanged to the superclass. receiver and payload stay null
     * here; invoke fills them in on the copy it creates.
     */
    constructor(arity: Int, continuation: xo.e_2?, caseIndex: Int) : super(arity, continuation) {
        this.caseIndex = caseIndex
    }

    /**
     * Captures the holder and action for the else branch, with arity 3. The holder's t field is
     * read only when invokeSuspend runs, so the state used is whatever it holds at that moment.
     */
    constructor(holder: c0_2, block: HostStateAction, continuation: xo.e_2?) : super(3, continuation) {
        caseIndex = 17
        receiver = holder
        payload = block
    }

    /**
     * Every branch builds a new FlowEmitterLambda and returns what that copy's first invokeSuspend
     * returns: either the suspension marker or to.x_2.a. This instance never runs a transform
     * itself, so its own label is never advanced by a call.
     */
    override fun invoke(receiverArg: Any?, valuesArg: Any?, completion: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Arguments arrive as collector, values array and continuation. A wrong type in
                // any position throws ClassCastException before anything is emitted.
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                // The copy keeps the same caseIndex, so invokeSuspend later picks the matching
                // transform. The 3 is the arity handed to the superclass, as in the second
                // constructor.
                val lambda = FlowEmitterLambda(3, continuation, 0)
                lambda.receiver = collector
                lambda.payload = values
                // The copy's label is still 0, so passing to.x_2.a as the initial result runs the
                // first-entry path at once, within this call.
                return lambda.invokeSuspend(to.x_2.a)
            }
            // Cases 1 to 16 repeat case 0 and differ only in the caseIndex given to the copy. A
            // new index needs a branch here as well as in invokeSuspend; otherwise it falls into
            // the else branch and its casts.
            1 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 1)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            2 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 2)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            3 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 3)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            4 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 4)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            5 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 5)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            6 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 6)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            7 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 7)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            8 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 8)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            // As above; the transform this copy runs is chosen later in invokeSuspend from index
            // 9.
            9 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 9)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            10 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 10)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            11 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 11)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            12 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 12)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            13 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 13)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            14 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 14)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            15 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 15)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            // This is the last emitting case; any index above 16 or below 0 goes to the else
            // branch below.
            16 -> {
                val collector = receiverArg as up.f_2
                val values = valuesArg as Array<Any?>
                val continuation = completion as xo.e_2
                val lambda = FlowEmitterLambda(3, continuation, 16)
                lambda.receiver = collector
                lambda.payload = values
                return lambda.invokeSuspend(to.x_2.a)
            }
            else -> {
                // These casts only check the argument types and their results are discarded. The
                // copy is built from this instance's captured receiver and payload, not from the
                // arguments.
                receiverArg as HostScope
                valuesArg as Map<*, *>
                val continuation = completion as xo.e_2
                val block = payload as HostStateAction
                // receiver must be a c0_2 and payload a HostStateAction, as the second constructor
                // sets them. An instance from the first constructor with an index outside 0 to 16
                // fails these casts.
                return FlowEmitterLambda(receiver as c0_2, block, continuation).invokeSuspend(to.x_2.a)
            }
        }
    }

    /**
     * Does at most one emit or action per instance: label 0 means first entry, and 1 means a
     * resume after that step suspended. Returning the suspension marker hands control back to the
     * caller; otherwise the lambda ends with to.x_2.a.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Compared by identity with what emit returns, to tell a suspended emit from one
                // that finished.
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                // A nonzero label means the continuation is resuming after the emit below
                // suspended. The value was already built and emitted, so the branch only passes
                // the result to rl.f_2.x and returns.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    // The first entry also hands the incoming result to rl.f_2.x before building
                    // anything.
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Case 0 runs the values through uo.k_2.K, uo.l_2.y0 and uo.n_2.Q, then wraps
                    // the result with uo.z_2.A; case 1 builds the same value.
                    val map = uo.z_2.A(uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>))))
                    // label is set before emit so that, if emit suspends, the resumed call sees 1
                    // and returns instead of building and emitting a second time.
                    label = 1
                    // When emit returns the marker, the lambda suspends here. Otherwise emit
                    // finished synchronously and control falls through to the final return.
                    if (collector.emit(map, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            // Identical to case 0, including the outer uo.z_2.A step.
            1 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    val map = uo.z_2.A(uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>))))
                    label = 1
                    if (collector.emit(map, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            2 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Cases 2, 4, 8, 9, 10, 13, 15 and 16 emit this same chain, which is case 0's
                    // value without the outer uo.z_2.A step.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            3 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Case 3 skips the uo.l_2.y0 step and casts the payload as an array of lists
                    // rather than of Any?, so the combined values are expected to be lists.
                    val list = uo.n_2.Q(uo.k_2.K(payload as Array<List<*>>))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            4 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            5 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Cases 5, 7 and 12 emit a single value from uo.l_2.a0 and uo.l_2.e0, cast to
                    // FlowValue?. A null passes the cast and is emitted, while a non-null result
                    // of another type throws ClassCastException.
                    val value = uo.l_2.e0(uo.l_2.a0(uo.k_2.K(payload as Array<Any?>))) as FlowValue?
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            6 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Case 6 emits the uo.l_2.y0 result directly, without the uo.n_2.Q step that
                    // case 2 adds.
                    val list = uo.l_2.y0(uo.k_2.K(payload as Array<Any?>))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            7 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same single-value transform and cast as case 5.
                    val value = uo.l_2.e0(uo.l_2.a0(uo.k_2.K(payload as Array<Any?>))) as FlowValue?
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            8 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            9 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            10 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            11 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Case 11 emits whatever uo.l_2.j0 returns for the array and these fixed
                    // arguments. The result is not cast, so its type is whatever that call yields.
                    val text = uo.l_2.j0(uo.k_2.K(payload as Array<Any?>), "", null, null, null, 62)
                    label = 1
                    if (collector.emit(text, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            12 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same single-value transform and cast as case 5.
                    val value = uo.l_2.e0(uo.l_2.a0(uo.k_2.K(payload as Array<Any?>))) as FlowValue?
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            13 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            14 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                // The state test is written the other way round here, with the first-entry path
                // first, but both paths match those of the other cases.
                if (state == 0) {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Elements are cast to FlowValue? one at a time as they are read, and the scan
                    // stops at the first non-null one. For example, [null, a, b] emits a and never
                    // reads b, so b's type is never checked.
                    val iterator = uo.k_2.K(payload as Array<Any?>).iterator()
                    // first non-null value of the combined array, or null
                    var value: FlowValue? = null
                    do {
                        if (!iterator.hasNext()) {
                            // An empty array, or one holding only nulls, ends the loop here, and
                            // null is emitted to the collector.
                            value = null
                            break
                        }
                        value = iterator.next() as FlowValue?
                    } while (value == null)
                    // Set before emit for the same reason as in case 0.
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                } else {
                    // Resume path: a label other than 0 or 1 throws, and 1 returns after passing
                    // the result to rl.f_2.x.
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                }
                return to.x_2.a
            }
            15 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            16 -> {
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    val collector = receiver as up.f_2
                    // Same chain as case 2; this is the last emitting case.
                    val list = uo.n_2.Q(uo.l_2.y0(uo.k_2.K(payload as Array<Any?>)))
                    label = 1
                    if (collector.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return to.x_2.a
            }
            else -> {
                // The else branch emits nothing. It runs the captured HostStateAction once, giving
                // it the holder's state and this instance as its continuation.
                val suspended = yo.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    rl.f_2.x(result)
                } else {
                    rl.f_2.x(result)
                    // The holder's t is read and cast at run time, so a value that is not a
                    // HostState fails with ClassCastException only once the lambda runs.
                    val hostState = (receiver as c0_2).t as HostState
                    // Same ordering rule as the emitting cases: label becomes 1 before the action
                    // runs, so a suspended action resumes into the early-return path.
                    label = 1
                    // The action's return value is only compared with the marker; any other value
                    // it returns is dropped.
                    if ((payload as HostStateAction).invoke(hostState, this) === suspended) {
                        return suspended
                    }
                }
                // Both the resume path and a synchronously finished action end here with to.x_2.a.
                return to.x_2.a
            }
        }
    }
}
