/*
 * Acts as a zero-argument bound function reference whose `kind` picks the call. Kind 0 delivers a
 * default result to a ResultSender's callback, and any other kind calls reset(null) on a
 * ResettableState. The six-argument constructor always sets kind 0, while the two-argument one
 * binds reset on the given state with the caller's kind.
 */
package app.forms

import app.forms2.ResettableState

// Shared function-reference class; `kind` selects the referenced call.
class ResetReference : kotlin.jvm.internal.a_2, Function0<Any?> {
    val kind: Int

    constructor(
        arity: Int,
        flags: Int,
        owner: Class<*>,
        receiver: Any?,
        name: String,
        signature: String
    ) : super(arity, flags, owner, receiver, name, signature) {
        kind = 0
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val sender = this.a as ResultSender
                val result = ResultValues.DEFAULT
                val callback = sender.onResult
                // If no callback is set, nothing is delivered, but Unit is still returned.
                if (callback != null) {
                    callback.invoke(result)
                }
                return Unit
            }
            1 -> {
                (this.a as ResettableState).reset(null)
                return Unit
            }
            2 -> {
                (this.a as ResettableState).reset(null)
                return Unit
            }
            else -> {
                (this.a as ResettableState).reset(null)
                return Unit
            }
        }
    }

    /**
     * The descriptor names reset as taking one ResolvableString and returning void.
     */
    constructor(state: ResettableState, kind: Int) : super(
        0,
        0,
        ResettableState::class.java,
        state,
        "reset",
        "reset(Lcom/stripe/android/core/strings/ResolvableString;)V"
    ) {
        this.kind = kind
    }
}
