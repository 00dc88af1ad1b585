/*
 * Sends one error report as a Kotlin suspend lambda. It builds a report from the captured
 * Throwable through the reporter's createReport and passes it to ErrorReporter.send, finishing in
 * one step without suspending. Any failure while building or sending is caught and logged through
 * the reporter's logger instead of escaping the coroutine.
 */
package app.reporting;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the scope object handed to create, where each new copy receives it; invokeSuspend reads
    * it back as a CoroutineScope.
    */
   public  Object result;
    public final ErrorReporter reporter;
    public final Throwable error;

    public ErrorReportCoroutine(ErrorReporter errorReporter, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.reporter = errorReporter;
        this.error = th;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ErrorReportCoroutine)create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReportCoroutine coroutine = this;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope)coroutine.result;

        try {
            ErrorReporter errorReporter = coroutine.reporter;
            ErrorReporter.send(errorReporter, errorReporter.createReport(coroutine.error));
            obj = Unit.INSTANCE;
        } catch (Throwable th2) {
            // Wrapping the throwable as a Result failure lets the shared check below find it by
            // type. On success obj becomes Unit and no exception is found.
            obj = ResultKt.createFailure(th2);
        }
        ErrorReporter errorReporter2 = coroutine.reporter;
        // A failed outcome carries its exception, a successful one carries none.
        Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        if (exception != null) {
            errorReporter2.logger.error("Failed to send error report.", exception);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorReportCoroutine coroutine = new ErrorReportCoroutine(this.reporter, this.error, continuation);
        coroutine.result = obj;
        return coroutine;
    }
}
