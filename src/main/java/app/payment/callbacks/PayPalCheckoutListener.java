/*
 * Drives a PayPal checkout for the fragment's selected packet. create builds a capture order,
 * onApprove captures it, and capture completion navigates to the success screen tagged "paypal".
 * Cancel and error both show the payment-cancelled alert. PaymentButtonListener hands an instance
 * to PayPalCheckout.startCheckout, and a fresh instance sharing the same fragment receives the
 * capture callback.
 */
package app.payment.callbacks;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;
import gr.zallatro.trainingpro.R;

import java.util.Objects;

import java.util.ArrayList;

public final class PayPalCheckoutListener implements OnCaptureComplete, OnApprove, OnCancel, OnError, CreateOrder {

    public final ChoosePaymentFragment fragment;

    public PayPalCheckoutListener(ChoosePaymentFragment fragment) { this.fragment = fragment; }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
        CurrencyCode currency;
        // Any currency other than exactly "USD", including null, falls back to EUR.
        if ("USD".equals(fragment.settings.currency))
            currency = CurrencyCode.USD;
        else
            currency = CurrencyCode.EUR;
        // A single purchase unit carries the whole packet price as its amount.
        purchaseUnits.add(new PurchaseUnit.Builder().amount(
                new Amount.Builder().currencyCode(Objects.
                    requireNonNull(currency)).
                    value(String.valueOf(fragment.packet.price)).build()).build());
        // With the CAPTURE intent, funds are taken only when onApprove calls capture.
        Order order = new Order(
                OrderIntent.CAPTURE,
                new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
                purchaseUnits,
                null
        );

        // The lambda passed here ignores its argument, so progress after creation is reported only
        // through onApprove, onCancel and onError.
        createOrderActions.create(order, (error) -> {});
    }

    @Override
    public void onApprove(Approval approval) {
        approval.getOrderActions().capture(new PayPalCheckoutListener(fragment));
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        fragment.navigateToSuccess(captureOrderResult.toString(), "paypal");
    }

    @Override
    public void onCancel() {
        fragment.showAlert(fragment.getString(R.string.payment_cancel), fragment.getString(R.string.payment_cancel_message));
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        fragment.showAlert(fragment.getString(R.string.payment_cancel), fragment.getString(R.string.payment_cancel_message));
    }
}
