/*
 * Suspendable block that turns the stored Throwable into a PaymentError and emits it through
 * PaymentViewModel.emitOutcome. Unlike the two error blocks that carry params, it passes neither a
 * payment value nor a params map. create copies the owner and error into a new instance for each
 * completion. invoke runs that copy once and returns x_2.a.
 */
package payment3;

import functions.d_2;
import app.payment.ui.f_2;
import rp.b0_2;
import to.x_2;
import coroutine.context.e_2;
import yo.a_2;
import zo.i_2;

public final class ReportFailureLambda extends i_2 implements d_2 {
    public final Throwable error;
    public final PaymentViewModel owner;

    public ReportFailureLambda(PaymentViewModel paymentViewModel, Throwable error, e_2 continuation) {
        super(2, continuation);
        this.owner = paymentViewModel;
        this.error = error;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ReportFailureLambda(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportFailureLambda lambda = (ReportFailureLambda) create((b0_2) scope, (e_2) completion);
        x_2 unit = x_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f_2.x(result);
        PaymentError paymentError = new PaymentError(this.error);
        PaymentViewModel.emitOutcome(this.owner, paymentError, null, null, 6);
        return x_2.a;
    }
}
