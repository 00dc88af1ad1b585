/*
 * Suspension frame for the static ComposableLambdas.runEach, with fields for an iterator and an
 * accumulator. On resume it stores the result, sets the sign bit of labelBits, and calls runEach
 * again with two null arguments and itself.
 */
package flow2;

import java.io.Serializable;
import java.util.Iterator;

import app.payment.ui.ComposableLambdas;

import continuations.BaseContinuation;

import coroutine.context.Continuation;

public final class IterationContinuation extends BaseContinuation {
    public Iterator iterator;
    public Serializable accumulator;
    public int labelBits;
    public Object result;

    public IterationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ComposableLambdas.runEach(null, null, this);
    }
}
