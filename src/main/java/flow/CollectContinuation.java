/*
 * Holds the resume state of a suspended LazyFlow.collect call, with label as the step and result
 * as the value. invokeSuspend passes this object back into collect.
 */
package flow;

import continuation.ResumableContinuation;

import coroutine.context.SuspendCallback;

import coroutines.CoroutineHandle;

public final class CollectContinuation extends ResumableContinuation {
    public int label;
    public CoroutineHandle handle;
    public Object result;
    public final LazyFlow this$0;

    public CollectContinuation(LazyFlow flowDelegate, SuspendCallback continuation) {
        super(continuation);
        this.this$0 = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
