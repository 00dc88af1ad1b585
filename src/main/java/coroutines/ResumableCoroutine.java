/*
 * Continuation frame that, when resumed, stores the incoming result and calls
 * SuspendHelper.execute again with itself as the continuation. It passes the suspension marker
 * through unchanged and wraps any other value in a Result.
 */
package coroutines;

import coroutine.context.Continuation;

import frames.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.Result;

import support.SuspendHelper;

public final class ResumableCoroutine extends ContinuationImpl {

    public Object result;

    public int label;

    public ResumableCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits; for
        // example, a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        result = SuspendHelper.execute(null, null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
