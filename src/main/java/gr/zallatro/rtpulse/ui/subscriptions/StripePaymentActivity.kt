/*
 * Shows the purchase screen for a class package and starts a Stripe payment for it. onCreate
 * inflates the layout, checks that the required text views exist, reads the user, packet,
 * settings, company and optional client secret from the intent extras, and fills in the title,
 * credits, duration and price. If Stripe is enabled in the settings, it stores the publishable key
 * and then takes one of two paths. With no client secret, it asks the server to create a payment.
 * With a client secret, it opens the payment sheet directly. finishWithResult returns the outcome
 * to the caller with RESULT_OK and closes the screen.
 */
package gr.zallatro.rtpulse.ui.subscriptions

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import base.HostActivity
import app.payment.callbacks.StripeResponseCallback
import checkout.CustomerState
import checkout.SheetLayout
import config.EmailHolder
import config.MatchHolder
import config.MatchSyncTask
import config.PublishableKeyStore
import config.RuntimeFlags
import coroutines.AsyncUtils
import coroutines.CoroutineContexts
import defaults.SheetDefaults
import gr.zallatro.trainingpro.R
import app.api.model.AppSettings
import app.api.model.ClassPackage
import app.api.model.Company
import app.api.model.User
import org.json.JSONObject
import app.shim.ObjectWrapper
import app.request.RemoteRequestTask
import app.util2.ViewFinder
import java.util.Currency
import java.util.Locale

open class StripePaymentActivity : HostActivity() {
    /**
     * The package being bought, read from the "packet" extra in onCreate; any read before that
     * throws.
     */
    lateinit var packet: ClassPackage
    @JvmField var orderId: Int = DEFAULT_ID
    /**
     * Comes from the "client-secret" extra. Null means no payment exists yet, so onCreate asks the
     * server to create one. The value is also sent back in the result bundle.
     */
    @JvmField var clientSecret: String? = null
    var user: User? = null
    /**
     * Assigned only when the settings enable Stripe, so reading it on any other path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stripe: ObjectWrapper

    companion object {
        const val DEFAULT_ID = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent so that its root can be cast to NestedScrollView
        // and used as the content view.
        val view = layoutInflater.inflate(R.layout.activity_stripe_payment, null, false)
        // Every view of the layout must be present, otherwise report the first missing one
        val missingId = when {
            (ViewFinder.findViewByIdRecursive(R.id.stripe_packet_price, view) as TextView?) == null -> R.id.stripe_packet_price
            (ViewFinder.findViewByIdRecursive(R.id.stripe_packet_price_label, view) as TextView?) == null -> R.id.stripe_packet_price_label
            (ViewFinder.findViewByIdRecursive(R.id.stripe_purchase_packet_credits, view) as TextView?) == null -> R.id.stripe_purchase_packet_credits
            (ViewFinder.findViewByIdRecursive(R.id.stripe_purchase_packet_credits_label, view) as TextView?) == null -> R.id.stripe_purchase_packet_credits_label
            (ViewFinder.findViewByIdRecursive(R.id.stripe_purchase_packet_duration, view) as TextView?) == null -> R.id.stripe_purchase_packet_duration
            (ViewFinder.findViewByIdRecursive(R.id.stripe_purchase_packet_duration_label, view) as TextView?) == null -> R.id.stripe_purchase_packet_duration_label
            (ViewFinder.findViewByIdRecursive(R.id.stripe_purchase_packet_title, view) as TextView?) == null -> R.id.stripe_purchase_packet_title
            else -> null
        }
        // The check stops at the first missing view and puts its full resource name in the
        // message, which makes a broken layout easy to trace.
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val rootView = view as NestedScrollView

        setContentView(rootView)
        // Starting the activity without extras throws here. A missing "packet" extra also fails at
        // the cast two lines below.
        val bundle = intent.extras!!
        user = bundle.getParcelable<User>("user")
        packet = bundle.getParcelable<ClassPackage>("packet") as ClassPackage
        val settings = bundle.getParcelable<AppSettings>("settings")
        clientSecret = bundle.getString("client-secret")

        val titleField = rootView.findViewById<TextView>(R.id.stripe_purchase_packet_title)
        val packetCreditsField = rootView.findViewById<TextView>(R.id.stripe_purchase_packet_credits)
        val packetDurationField = rootView.findViewById<TextView>(R.id.stripe_purchase_packet_duration)
        val packetPriceField = rootView.findViewById<TextView>(R.id.stripe_packet_price)

        titleField.text = packet.name
        val credits1 = packet.credits
        // A credits value of -1 marks an unlimited package and shows the unlimited string. Any
        // other value is shown as a number, so 10 shows as "10".
        packetCreditsField.text = if (credits1 == -1) resources.getString(R.string.unlimited) else credits1.toString()
        // Settings and their currency code must both be present. Currency.getInstance expects an
        // ISO 4217 code: "EUR" gives "€" in most default locales, and an unknown code throws
        // IllegalArgumentException.
        val symbol = Currency.getInstance(settings!!.currency!!).symbol
        packetDurationField.text = packet.duration.toString() + " " + packet.durationType
        // The price uses the default locale's decimal separator. A price of 12.5 in EUR shows as
        // "12.50€" under an English locale and as "12,50€" under a Greek one.
        packetPriceField.text = String.format(Locale.getDefault(), "%.2f", packet.price) + symbol

        val company = bundle.getParcelable<Company>("company")

        // Initialize Stripe session
        if (settings.hasStripe) {
            val stripeSettings = settings.stripeSettings
            if (stripeSettings != null && stripeSettings.enabled) {
                val apiKey = stripeSettings.publishableKey
                // No account id is ever set here, so null is both registered and stored.
                val stripeAccountId: String? = null
                // Register the publishable key and persist it
                EmailHolder.instance = EmailHolder(apiKey, stripeAccountId)
                // apply writes the preferences asynchronously, so the call does not block
                // onCreate.
                PublishableKeyStore(this).prefs.edit().putString("key_publishable_key", apiKey)
                    .putString("key_account_id", stripeAccountId).apply()
                val holder = MatchHolder(this, CoroutineContexts.background)
                // The background sync runs only when the runtime flag is on. Payment setup
                // continues either way.
                if (RuntimeFlags.enabled) {
                    AsyncUtils.launch(AsyncUtils.scopeOf(holder.workContext), null, null, MatchSyncTask(holder, null), 3)
                }
                stripe = ObjectWrapper(this, StripeResponseCallback(this))
                if (clientSecret == null) {
                    val endPoint = String.format("%s/mobile/gateways/stripe/create-payment", resources.getString(R.string.domain))
                    // JSONObject.quote escapes both values, and both are sent as JSON strings. For
                    // example, token abc and packet 42 produce {"token": "abc", "packet_id":"42"}.
                    // A missing user extra throws at user!!.
                    val requestBody = "{\"token\": " + JSONObject.quote("${user!!.token}") + ", \"packet_id\":" + JSONObject.quote("${packet.id}") + "}"
                    val payment = RemoteRequestTask(this, endPoint, requestBody)
                    payment.format = "json"
                    // The server response goes to the same callback type that the payment wrapper
                    // uses.
                    payment.callback = StripeResponseCallback(this)
                    payment.execute(null)
                } else {
                    var merchantDisplayName = "Example, Inc."
                    // If a company is present but has no name, this line throws.
                    if (company != null) merchantDisplayName = company.name!!
                    val customer_configuration = CustomerState(
                        merchantDisplayName,
                        null,
                        null,
                        null,
                        SheetDefaults.billingDetails,
                        null,
                        true,
                        false,
                        SheetDefaults.appearance,
                        null,
                        SheetDefaults.billingCollection,
                        SheetDefaults.networks,
                        true,
                        SheetDefaults.methodOrder,
                        SheetDefaults.externalMethods,
                        SheetLayout.default
                    )
                    // The sheet is launched for the payment intent identified by the secret, using
                    // the configuration built above.
                    stripe.launchForPaymentIntent(clientSecret!!, customer_configuration)
                }
            }
        }
    }

    // Hands the payment outcome back to the caller and closes this screen
    fun finishWithResult(status: String?, orderId: Int, message: String?, result: String?) {
        val intent = Intent()
        val bundle = Bundle()
        // RESULT_OK is set whatever the outcome, so the caller must read these keys to tell
        // success from failure.
        bundle.putBoolean("status", false)
        bundle.putInt("orderId", orderId)
        bundle.putString("statuslabel", status)
        bundle.putString("result", result)
        bundle.putString("error-message", message)
        // Sending the secret back lets a later launch pass it as the "client-secret" extra, which
        // takes the direct sheet path and skips creating a new payment.
        bundle.putString("client-secret", clientSecret)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

}
