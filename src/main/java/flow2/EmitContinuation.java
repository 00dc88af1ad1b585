/*
 * Suspension frame for TransformingCollector.emit. On resume it stores the result in value, sets
 * the sign bit of labelBits, and calls emit again with a null value and itself.
 */
package flow2;

import app.payment.transform.TransformingCollector;

import continuations.BaseContinuation;

import coroutine.context.Continuation;

public final class EmitContinuation extends BaseContinuation {
    public final TransformingCollector this$0;
    public int labelBits;
    public Object value;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
