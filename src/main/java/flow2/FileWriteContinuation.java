/*
 * Suspension frame for Pipeline.writeFile, with fields for a target file and its output streams.
 * On resume it stores the result, sets the sign bit of labelBits, and calls writeFile again with a
 * null argument and itself.
 */
package flow2;

import java.io.File;
import java.io.FileOutputStream;

import continuations.BaseContinuation;

public final class FileWriteContinuation extends BaseContinuation {
    public FileOutputStream output;
    public FileOutputStream stream;
    public int labelBits;
    public Pipeline outer;
    public final Pipeline this$0;
    public File file;
    public Object result;

    public FileWriteContinuation(Pipeline pipeline, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.writeFile(null, this);
    }
}
