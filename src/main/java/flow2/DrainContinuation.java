/*
 * Suspension frame for Pipeline.drain, with a field for the channel buffer being drained. On
 * resume it stores the result, sets the sign bit of labelBits, and calls drain again with a null
 * argument and itself.
 */
package flow2;

import channels.ChannelBuffer;

import continuations.BaseContinuation;

public final class DrainContinuation extends BaseContinuation {
    public ChannelBuffer channel;
    public int labelBits;
    public Pipeline outer;
    public final Pipeline this$0;
    public Object owner;
    public Object result;

    public DrainContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return Pipeline.drain(this.this$0, null, this);
    }
}
