/*
 * Suspension frame for Pipeline.write. On resume it stores the result in value, sets the sign bit
 * of labelBits, and calls write again with itself.
 */
package flow2;

import continuations.BaseContinuation;

public final class WriteContinuation extends BaseContinuation {
    public int labelBits;
    public Pipeline outer;
    public final Pipeline this$0;
    public Object value;

    public WriteContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.write(this);
    }
}
