/*
 * Suspension frame for Pipeline.await. On resume it stores the result in value, sets the sign bit
 * of labelBits, and calls await again with null arguments and itself.
 */
package flow2;

import continuations.BaseContinuation;

public final class AwaitingContinuation extends BaseContinuation {
    public Object element;
    public int labelBits;
    public Pipeline outer;
    public final Pipeline this$0;
    public Object owner;
    public Object value;

    public AwaitingContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.await(null, null, this);
    }
}
