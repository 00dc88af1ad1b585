/*
 * Shows one class package with its name, credits, duration and price, and offers only the payment
 * methods that the app settings enable: PayPal, Stripe and bank. onCreateView checks the layout
 * and reads the settings, user and packet from the arguments. It then fills the text views and
 * wires each visible payment button to a PaymentButtonListener that holds this fragment and an
 * index. The public fields hold the state that these listeners and the two result launchers share
 * with the fragment. onViewCreated stores the NavController, which navigateToSuccess later uses to
 * send the user, settings, packet and a CardOption built from the outcome to the success screen.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import androidx.navigation.Navigation;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import app.payment.callbacks.ChoosePaymentResultListener;
import app.payment.callbacks.DialogCancelListener;
import app.payment.callbacks.PayPalCheckoutListener;
import app.payment.callbacks.PaymentButtonListener;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import java.util.Currency;

import app.api.model.AppSettings;
import app.api.model.CardOption;
import app.api.model.ClassPackage;
import app.api.model.Company;
import app.api.model.User;

import androidx.navigation.NavController;

import app.util2.ViewFinder;

public class ChoosePaymentFragment extends Fragment {
    /**
     * Set from the "settings" argument in onCreateView; it decides which payment buttons show and
     * gives the price currency.
     */
    public AppSettings settings;
    public User user;
    /**
     * Assigned in onCreateView, and showAlert dereferences it, so showAlert must not run before
     * the view exists.
     */
    public RelativeLayout progressLayout;
    /**
     * Copied from the hosting MainActivity's company field each time the view is created.
     */
    public Company hostData;
    public String clientSecret;

    public NavController navController;

    public ClassPackage packet;

    public String pendingMessage;

    /**
     * registerForActivityResult runs as a field initializer, so it happens during construction,
     * before the fragment is created, which AndroidX requires.
     */
    public final ActivityResultLauncher launcherOne = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ChoosePaymentResultListener(this, 0));


    /**
     * Uses the same contract and listener class as launcherOne; only the index passed to the
     * listener differs, 1 here and 0 there.
     */
    public final ActivityResultLauncher launcherTwo = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ChoosePaymentResultListener(this, 1));

    /**
     * The progress overlay is hidden first so that the dialog is not left over a spinner. The OK
     * button gets a DialogCancelListener that holds this dialog and index 0.
     */
    public final void showAlert(String title, String message) {
        progressLayout.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogCancelListener(dialog, 0));
        dialog.show();
    }
    
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager attaches the view.
        View root = inflater.inflate(R.layout.fragment_choose_payment, container, false);

        // Every view the layout is expected to contain must be present
        int missingId;
        if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_bank, root) == null) {
            missingId = R.id.choose_payment_bank;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_packet_credits, root) == null) {
            missingId = R.id.choose_payment_packet_credits;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_packet_credits_label, root) == null) {
            missingId = R.id.choose_payment_packet_credits_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_packet_duration, root) == null) {
            missingId = R.id.choose_payment_packet_duration;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_packet_duration_label, root) == null) {
            missingId = R.id.choose_payment_packet_duration_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_packet_name, root) == null) {
            missingId = R.id.choose_payment_packet_name;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_paypal, root) == null) {
            missingId = R.id.choose_payment_paypal;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_progressbar, root) == null) {
            missingId = R.id.choose_payment_progressbar;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_progressbar_layout, root) == null) {
            missingId = R.id.choose_payment_progressbar_layout;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_payment_stripe, root) == null) {
            missingId = R.id.choose_payment_stripe;
        } else if (ViewFinder.findViewByIdRecursive(R.id.choose_poayment_packet_price, root) == null) {
            missingId = R.id.choose_poayment_packet_price;
        } else if (ViewFinder.findViewByIdRecursive(R.id.relativeLayout, root) == null) {
            missingId = R.id.relativeLayout;
        } else {
            missingId = 0;
        }
        // A missingId of 0 means every lookup succeeded. Otherwise only the first missing id, in
        // the order tested above, is reported, and its name comes back in the "package:id/name"
        // form.
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The arguments bundle must exist and contain these three keys. A missing settings or
        // packet value fails with a NullPointerException a few lines below.
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        packet = getArguments().getParcelable("packet");

        // The cast needs the hosting activity to be MainActivity; any other host throws
        // ClassCastException.
        hostData = ((MainActivity)requireActivity()).company;

        TextView packetName = (TextView) root.findViewById(R.id.choose_payment_packet_name);
        TextView credits = (TextView) root.findViewById(R.id.choose_payment_packet_credits);
        TextView durration = (TextView) root.findViewById(R.id.choose_payment_packet_duration);

        packetName.setText(packet.name);

        // A credits value of -1 means unlimited and shows the localized word instead of the
        // number.
        if(packet.credits == -1) {
            credits.setText(getResources().getString(R.string.unlimited));
        } else {
            credits.setText(String.valueOf(packet.credits));
        }
        durration.setText(packet.duration + " " + packet.durationType);

        // Currency.getInstance needs a valid ISO 4217 code and throws otherwise. The symbol it
        // returns depends on the default locale.
        String currency = Currency.getInstance(settings.currency).getSymbol();

        TextView price = (TextView) root.findViewById(R.id.choose_poayment_packet_price);
        // The price is formatted with two decimals in the default locale and the symbol is
        // appended with no space, so 12.5 with "EUR" could show as "12.50€".
        price.setText(String.format("%.2f", packet.price)  + currency);

        TextView payPal = (TextView) root.findViewById(R.id.choose_payment_paypal);
        TextView creditCard = (TextView) root.findViewById(R.id.choose_payment_bank);
        TextView stripe = (TextView) root.findViewById(R.id.choose_payment_stripe);

        progressLayout = (RelativeLayout)root.findViewById(R.id.choose_payment_progressbar_layout);

        // PayPal is offered only when the flag is set, the settings object is present and it is
        // enabled. The sandbox flag switches the environment from LIVE to SANDBOX.
        if(settings.hasPaypal && settings.paypalSettings != null && settings.paypalSettings.enabled) {
            Environment envText = Environment.LIVE;
            if(settings.paypalSettings.sandbox) {
                envText = Environment.SANDBOX;
            }
            CheckoutConfig config = new CheckoutConfig(
                    requireActivity().getApplication(),
                    settings.paypalSettings.clientId,
                    envText,
                    CurrencyCode.EUR,    // set currency code
                    UserAction.PAY_NOW,
                    "com.example.app://paypalpay"
            );
            // The config is applied only on API 23 and later, while the callbacks below are
            // registered on every version.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PayPalCheckout.setConfig(config);
            }
            // Three separate listener instances are passed, each holding this fragment.
            PayPalCheckout.registerCallbacks(
                    new PayPalCheckoutListener(this),
                    new PayPalCheckoutListener(this),
                    new PayPalCheckoutListener(this)

            );
            // The button indices are 0 for PayPal, 1 for Stripe and 2 for bank. The bank option
            // checks only hasBank, with no settings object or enabled flag.
            payPal.setOnClickListener(new PaymentButtonListener(this, 0));
        } else {
            payPal.setVisibility(View.GONE);
        }

        if(settings.hasStripe && settings.stripeSettings != null && settings.stripeSettings.enabled) {
            stripe.setOnClickListener(new PaymentButtonListener(this, 1));
        } else {
            stripe.setVisibility(View.GONE);
        }

        if(settings.hasBank) {
            creditCard.setOnClickListener(new PaymentButtonListener(this, 2));
        } else {
            creditCard.setVisibility(View.GONE);
        }

        // The cast requires the layout's root view to be a ConstraintLayout.
        return (ConstraintLayout) root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The NavController can be found only once the view is attached, so navigateToSuccess must
        // not be called before this point.
        navController = Navigation.findNavController(view);
    }

    /**
     * Packs the outcome into a CardOption by reusing its fields: id holds the user id, version
     * holds the packet id, name holds res and note holds message. That CardOption goes under
     * "payment" beside the unchanged user, settings and packet, with no NavOptions.
     */
    public final void navigateToSuccess(String message, String res) {
        CardOption payment = new CardOption();
        payment.id = user.id;
        payment.version = packet.id;
        payment.name = res;
        payment.note = message;

        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putParcelable("settings", settings);
        bundle.putParcelable("packet", packet);
        bundle.putParcelable("payment", payment);

        navController.navigate(R.id.action_nav_chosse_payment_to_successPaymentFragment, bundle, null);
    }

}
