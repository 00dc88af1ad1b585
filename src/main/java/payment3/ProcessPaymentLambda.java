/*
 * Suspendable block that reports a successful payment. It wraps the stored o7_2 value in a
 * PaymentSuccess and hands that to PaymentViewModel.emitOutcome. create copies the owner and
 * payment into a fresh instance for each new completion. invoke runs that copy once and returns
 * x_2.a whatever invokeSuspend yields.
 */
package payment3;

import functions.d_2;
import jk.o7_2;
import app.payment.ui.f_2;
import rp.b0_2;
import to.x_2;
import coroutine.context.e_2;
import yo.a_2;
import zo.i_2;

public final class ProcessPaymentLambda extends i_2 implements d_2 {
    public final o7_2 payment;
    public final PaymentViewModel owner;

    public ProcessPaymentLambda(PaymentViewModel paymentViewModel, o7_2 paymentIntentData, e_2 continuation) {
        super(2, continuation);
        this.owner = paymentViewModel;
        this.payment = paymentIntentData;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new ProcessPaymentLambda(this.owner, this.payment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProcessPaymentLambda lambda = (ProcessPaymentLambda) create((b0_2) scope, (e_2) completion);
        x_2 unit = x_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f_2.x(result);
        o7_2 paymentIntentData = this.payment;
        PaymentSuccess paymentSuccess = new PaymentSuccess(paymentIntentData);
        // The payment value goes to emitOutcome twice, once inside the PaymentSuccess and once as
        // its own argument, and no params map is passed.
        PaymentViewModel.emitOutcome(this.owner, paymentSuccess, paymentIntentData, null, 4);
        return x_2.a;
    }
}
