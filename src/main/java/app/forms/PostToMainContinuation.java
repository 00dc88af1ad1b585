/*
 * Runs as a two-argument suspend lambda whose only job is to post callback to the main thread's
 * Handler. invoke() builds a fresh instance through create() and calls invokeSuspend right away,
 * returning unit without waiting for the callback. The callback runs later, on the main looper,
 * after the current main-thread work finishes.
 */
package app.forms;

import android.os.Handler;
import android.os.Looper;

import app.core.g0_2;

import d1.p_2;

import functions.d_2;

import app.payment.ui.f_2;

import to.x_2;

import yo.a_2;

import zo.i_2;

public final class PostToMainContinuation extends i_2 implements d_2 {
    public final p_2 callback;

    public PostToMainContinuation(p_2 callback, xo.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final xo.e_2 create(Object value, xo.e_2 continuation) {
        return new PostToMainContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        rp.b0_2 coroutineScope = (rp.b0_2) scope;
        PostToMainContinuation postToMainContinuation = (PostToMainContinuation) create(coroutineScope, (xo.e_2) continuation);
        x_2 unit = x_2.a;
        postToMainContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // f_2.x(result) is called on the resumed value before anything is posted.
        f_2.x(result);
        // A new Handler is bound to the main looper on each run, so the posted g0_2 runs on the
        // main thread whatever thread this coroutine uses.
        new Handler(Looper.getMainLooper()).post(new g0_2(this.callback, 1));
        return x_2.a;
    }
}
