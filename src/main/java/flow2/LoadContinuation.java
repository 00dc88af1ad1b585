/*
 * Suspension frame for Pipeline.load. On resume it stores the result, sets the sign bit of
 * labelBits, and calls load again with itself as the only argument.
 */
package flow2;

import continuations.BaseContinuation;

public final class LoadContinuation extends BaseContinuation {
    public int labelBits;
    public final Pipeline this$0;
    public Object owner;
    public Object result;
    public Object value;

    public LoadContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
