/*
 * Resume point for PaymentViewModel.processPayment. When invoked, it stores the incoming result,
 * marks resumeLabel and calls processPayment again with itself as the last argument.
 */
package payment3;

import to.k_2;
import yo.a_2;
import zo.c_2;

public final class PaymentContinuation extends c_2 {
    public final PaymentViewModel owner;
    public Object result;
    public int resumeLabel;

    public PaymentContinuation(PaymentViewModel paymentViewModel, c_2 continuation) {
        super(continuation);
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // resumeLabel as they were.
        this.resumeLabel |= Integer.MIN_VALUE;
        Object processPayment = PaymentViewModel.processPayment(this.owner, null, null, this);
        // A COROUTINE_SUSPENDED value is returned unchanged; any other value is wrapped in a new
        // k_2.
        return processPayment == a_2.COROUTINE_SUSPENDED ? processPayment : new k_2(processPayment);
    }
}
