/*
 * Continuation object for OAuthRepository.callApi, holding the last resumed result and a label
 * word between suspensions. When the coroutine machinery resumes it, invokeSuspend re-enters
 * callApi with null arguments and this object, so the saved state comes from here rather than from
 * parameters.
 */
package continuation;

import to.k_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OAuthRepository this$0;

    public SecondStepContinuation(OAuthRepository oAuthRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = oAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object callApi = this.this$0.callApi(null, null, null, null, null, null, null, null, this);
        // A COROUTINE_SUSPENDED marker must pass through unchanged so the caller keeps waiting;
        // any other value is wrapped in k_2.
        return callApi == CoroutineSingletons.COROUTINE_SUSPENDED ? callApi : new k_2(callApi);
    }
}
