/*
 * Suspension frame for Pipeline.openInput, with a field for a file input stream. On resume it
 * stores the result, sets the sign bit of labelBits, and calls openInput again with itself.
 */
package flow2;

import java.io.FileInputStream;

import continuations.BaseContinuation;

public final class OpenContinuation extends BaseContinuation {
    public int labelBits;
    public Pipeline outer;
    public final Pipeline this$0;
    public FileInputStream input;
    public Object result;

    public OpenContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.openInput(this);
    }
}
