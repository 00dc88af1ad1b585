/*
 * Collects the payment method types the configuration both requires and allows, and turns them
 * into an ordered list of form elements. The constructor seeds the type set and the country flag.
 * addIfAllowed can add more types later. buildElements reads that state on every call, so types
 * added after a build appear only in the next build.
 */
package app.paymentmethods

import address.AddressDetails
import com.google.android.gms.internal.ads.hd0
import config.ScrollBarMode
import forms.FormElement
import payment2.SaveForFutureUseElement

internal class PaymentMethodFormBuilder(
    private val configuration: hd0
) {
    private val available = mutableListOf<FormElement>()
    private val trailing = mutableListOf<FormElement>()
    private val elements = mutableListOf<FormElement>()
    /**
     * The set keeps insertion order, so a type added twice yields one element, and elements follow
     * the order in which types were added.
     */
    private val paymentMethods = mutableSetOf<PaymentMethodType>()
    private var countries = AddressDetails.SUPPORTED_COUNTRIES
    private var showCountries = false

    init {
        PaymentMethodType.entries.forEach { type ->
            if (type.isRequired(configuration.K)) {
                addIfAllowed(type)
            }
        }

        // Only the Full collection mode turns on the save-for-future-use element; any other mode
        // leaves showCountries false.
        if (configuration.K.collectionMode == ScrollBarMode.Full) {
            val availableCountries = countries
            if (configuration.K.collectionMode != ScrollBarMode.Never) {
                showCountries = true
                countries = availableCountries
            }
        }
    }

    internal fun buildElements(): List<FormElement> {
        return buildList {
            addAll(available)
            paymentMethods.forEach { type ->
                add(type.formElement(configuration.F))
            }
            addAll(trailing)
            if (showCountries) {
                // createFormElement may return null, in which case nothing is added for it.
                SaveForFutureUseElement(
                    countries = countries
                ).createFormElement(
                    configuration.F,
                    configuration.G
                )?.let { add(it) }
            }
            addAll(elements)
        }
    }

    fun addIfAllowed(type: PaymentMethodType) {
        if (type.isAllowed(configuration.K)) paymentMethods.add(type)
    }
}
