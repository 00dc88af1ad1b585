/*
 * Two-argument suspending predicate that tests whether a flow result is the expected one. create
 * binds the first argument as result, and invoke builds a fresh copy and runs it at once.
 */
package flow2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import continuations.SuspendLambda;

public final class CollectingContinuation extends SuspendLambda implements Function2 {
    public Object result;
    public final FlowResult value;

    public CollectingContinuation(FlowResult expected, Continuation continuation) {
        super(2, continuation);
        this.value = expected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectingContinuation collectingContinuation = new CollectingContinuation(this.value, continuation);
        collectingContinuation.result = obj;
        return collectingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectingContinuation) create((FlowResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed resume value is rethrown first. The result is TRUE only when the expected value is
     * neither a CodeResult nor an EndResult and the current result is that same instance. For
     * example, EmptyResult.EMPTY against itself gives TRUE, while a CodeResult against itself
     * gives FALSE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FlowResult current = (FlowResult) this.result;
        FlowResult expected = this.value;
        if (!(expected instanceof CodeResult) && !(expected instanceof EndResult) && current == expected) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
