/*
 * Runs one analytics request as a Kotlin suspend lambda. The request and the dependency holder are
 * captured at construction. When the coroutine runs, the holder's factory builds a call from the
 * request and its map form, and the result is passed to execute on the holder's executor. It never
 * suspends and finishes in one step with Unit.
 */
package analytics;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import requests.Request;

import gj.m_2;

public final class FetchAndStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Request request;
    public final AnalyticsDependencies worker;

    public FetchAndStoreCoroutine(AnalyticsDependencies analyticsDependencies, Request request, Continuation continuation) {
        super(2, continuation);
        this.worker = analyticsDependencies;
        this.request = request;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh copy through create and runs it, so the captured request
        // can be sent more than once.
        return ((FetchAndStoreCoroutine)create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FetchAndStoreCoroutine coroutine = this;
        AnalyticsDependencies worker = coroutine.worker;

        m_2 executor = worker.getAnalyticsRequestExecutor();
        Request attrs = coroutine.request;
     Map al =  attrs.toMap();
        executor.execute(worker.getAnalyticsRequestFactory().create( attrs,al  ));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchAndStoreCoroutine(this.worker, this.request, continuation);
    }
}
