/*
 * Suspendable block that reports a failure. It wraps the stored Throwable in a PaymentError and
 * passes it to PaymentViewModel.emitOutcome with the params map and no o7_2 payment value. create
 * rebuilds the block with the same owner, error and params for a new completion. invoke runs that
 * fresh copy once and returns x_2.a whatever invokeSuspend yields.
 */
package payment3;

import functions.d_2;
import java.util.Map;
import app.payment.ui.f_2;
import rp.b0_2;
import to.x_2;
import coroutine.context.e_2;
import yo.a_2;
import zo.i_2;

public final class ReportErrorLambda extends i_2 implements d_2 {
    public final Throwable error;
    public final PaymentViewModel owner;
    public final Map params;

    public ReportErrorLambda(PaymentViewModel paymentViewModel, Throwable error, Map map, e_2 continuation) {
        super(2, continuation);
        this.owner = paymentViewModel;
        this.error = error;
        this.params = map;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ReportErrorLambda(this.owner, this.error, this.params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportErrorLambda lambda = (ReportErrorLambda) create((b0_2) scope, (e_2) completion);
        x_2 unit = x_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f_2.x(result);
        PaymentError paymentError = new PaymentError(this.error);
        PaymentViewModel.emitOutcome(this.owner, paymentError, null, this.params, 2);
        return x_2.a;
    }
}
