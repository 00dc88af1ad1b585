/*
 * Holds the resume state of a suspended PaymentFlowCollector.emit call, with variant serving as
 * the step marker. invokeSuspend re-enters emit with this object.
 */
package flow;

import app.forms.PaymentFlowCollector;

import continuation.ResumableContinuation;

import coroutine.context.SuspendCallback;

public final class EmitContinuation extends ResumableContinuation {

    public final PaymentFlowCollector flow;
    public int variant;
    public Object result;

    public EmitContinuation(PaymentFlowCollector flow, SuspendCallback continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume so emit continues from its saved state.
        this.variant |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
