/*
 * Turns a finished payment attempt, held as an r0_2 outcome, into one emitted result:
 * PaymentSuccess, ActionRequired, or a PaymentError whose exception carries a message and a tag
 * naming the cause. A non-zero state code on the outcome is used directly. A zero code is resolved
 * from the Stripe intent's status and, for one status, also from its next action type. Unless the
 * next-action switch throws, the resolved code reaches PaymentViewModel.emitOutcome together with
 * the outcome's intent. create and invoke follow the same copy-then-run pattern as the other
 * payment blocks.
 */
package payment3;

import androidx.fragment.app.e0_2;

import com.stripe.android.model.StripeIntent;
import functions.d_2;
import java.util.List;
import jk.o3_2;
import jk.o7_2;
import jk.w3_2;
import ri.q0_2;
import ri.r0_2;
import app.payment.ui.f_2;
import rp.b0_2;
import to.x_2;
import yo.a_2;
import zo.i_2;

public final class ResolveIntentLambda extends i_2 implements d_2 {
    public final r0_2 outcome;
    public final PaymentViewModel owner;

    public ResolveIntentLambda(PaymentViewModel paymentViewModel, r0_2 paymentIntentOutcome, xo.e_2 continuation) {
        super(2, continuation);
        this.owner = paymentViewModel;
        this.outcome = paymentIntentOutcome;
    }

    @Override
    public final xo.e_2 create(Object value, xo.e_2 completion) {
        return new ResolveIntentLambda(this.owner, this.outcome, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResolveIntentLambda resolveIntentLambda = (ResolveIntentLambda) create((b0_2) scope, (xo.e_2) completion);
        x_2 unit = x_2.a;
        resolveIntentLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f_2.x(result);
        List list = PaymentViewModel.states;
        PaymentViewModel paymentViewModel = this.owner;
        r0_2 paymentIntentOutcome = this.outcome;
        o7_2 intent = paymentIntentOutcome.b();
        // 1 = succeeded, 2 = failed, 3 = action required, 4 = timed out, other = unknown
        int nextState = paymentIntentOutcome.a;
        // A zero code means the outcome did not decide. Each branch below writes a new code,
        // except status case 7 without delayed settlement, which leaves 0 and so ends as the
        // unknown error.
        if (nextState == 0) {
            StripeIntent.Status status = intent.w();
            // A null status becomes -1, which has no case and falls to default. That sets 0 and so
            // emits the unknown-intent error.
            switch (status == null ? -1 : q0_2.$SwitchMap$com$stripe$android$model$StripeIntent$Status[status.ordinal()]) {
                case 1:
                    // Case 1 depends on intent.h(). When it is non-null, the next action type
                    // decides the code. When it is null, the attempt counts as failed (2).
                    if (intent.h() != null) {
                        StripeIntent.NextActionType nextActionType = paymentIntentOutcome.b().i();
                        // A null next action type becomes -1 and is grouped with cases 1 to 6 as
                        // action required (3). Cases 7 to 13 count as succeeded (1). Any other
                        // mapped value throws e0_2, and then nothing is emitted.
                        switch (nextActionType != null
                                ? q0_2.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[nextActionType.ordinal()]
                                : -1) {
                            case -1:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                nextState = 3;
                                break;
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                nextState = 1;
                                break;
                            default:
                                throw new e0_2(0);
                        }
                        break;
                    } else {
                        nextState = 2;
                        break;
                    }
                case 2:
                    nextState = 3;
                    break;
                case 3:
                    nextState = 2;
                    break;
                case 4:
                case 5:
                case 6:
                    nextState = 1;
                    break;
                case 7:
                    // Case 7 succeeds only when the payment method options exist and their H field
                    // reports delayed settlement. For example, options whose
                    // hasDelayedSettlement() is true give 1 and therefore a PaymentSuccess; null
                    // options or a false result leave 0.
                    w3_2 paymentMethodOptions = paymentIntentOutcome.b().C();
                    if (paymentMethodOptions != null) {
                        o3_2 settlementDetails = paymentMethodOptions.H;
                        if (settlementDetails != null && settlementDetails.hasDelayedSettlement()) {
                            nextState = 1;
                            break;
                        }
                    }
                    break;
                default:
                    nextState = 0;
                    break;
            }
        }
        // Only the error branches build text. Code 2 passes the outcome's a() text as it is. Code
        // 4 and the fallback hand a fixed timed-out or unknown-error line, plus that same text, to
        // h7.a_2.m, and each uses its own tag. For example, code 0 with a null status resolves to
        // 0 and emits the unknownIntentOutcomeError error. The intent from b() is passed on
        // whatever the result.
        PaymentViewModel.emitOutcome(paymentViewModel,
                nextState != 1
                        ? nextState != 2
                                ? nextState != 3
                                        ? nextState != 4
                                                ? new PaymentError(new cj.e_2(h7.a_2.m("Payment fails due to unknown error. \n", paymentIntentOutcome.a()), "unknownIntentOutcomeError"))
                                                : new PaymentError(new cj.e_2(h7.a_2.m("Payment fails due to time out. \n", paymentIntentOutcome.a()), "timedOutIntentOutcomeError"))
                                        : ActionRequired.INSTANCE
                                : new PaymentError(new cj.e_2(paymentIntentOutcome.a(), "failedIntentOutcomeError"))
                        : new PaymentSuccess(paymentIntentOutcome.b()),
                paymentIntentOutcome.b(), null, 4);
        return x_2.a;
    }
}
