/*
 * Suspension frame for Pipeline.forEachPending, with fields for an iterator, its current element,
 * a pending update and an accumulator. On resume it stores the result, sets the sign bit of
 * labelBits, and calls forEachPending again with itself.
 */
package flow2;

import java.io.Serializable;
import java.util.Iterator;

import continuations.BaseContinuation;

public final class ForEachContinuation extends BaseContinuation {
    public Serializable accumulator;
    public Object current;
    public Iterator iterator;
    public Object owner;
    public PendingUpdate pending;
    public Object result;
    public int labelBits;
    public Pipeline outer;
    public final Pipeline this$0;

    public ForEachContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.forEachPending(this);
    }
}
