/*
 * Behaves like ReportErrorLambda. The stored Throwable becomes a PaymentError, which
 * PaymentViewModel.emitOutcome receives with a null payment, the stored params map and the same
 * final argument 2. create builds a fresh copy holding the same owner, error and params for each
 * completion. invoke runs that copy once and returns x_2.a regardless of the result of
 * invokeSuspend.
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

public final class ReportErrorWithParamsLambda extends i_2 implements d_2 {
    public final Throwable error;
    public final PaymentViewModel owner;
    public final Map params;

    public ReportErrorWithParamsLambda(PaymentViewModel paymentViewModel, Throwable error, Map map, e_2 continuation) {
        super(2, continuation);
        this.owner = paymentViewModel;
        this.error = error;
        this.params = map;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ReportErrorWithParamsLambda(this.owner, this.error, this.params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportErrorWithParamsLambda lambda = (ReportErrorWithParamsLambda) create((b0_2) scope, (e_2) completion);
        x_2 unit = x_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f_2.x(result);
        PaymentError paymentError = new PaymentError(this.error);
        Map map = this.params;
        PaymentViewModel.emitOutcome(this.owner, paymentError, null, map, 2);
        return x_2.a;
    }
}
