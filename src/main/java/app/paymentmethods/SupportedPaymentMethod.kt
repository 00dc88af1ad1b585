package app.paymentmethods

import androidx.annotation.DrawableRes
import definitions.PaymentMethodDefinition
import display.DisplayablePaymentMethod
import payment2.SharedDataSpec
import strings.ResolvableText
import strings.ResourceText
import stringutil.ResolvableStrings

/**
 * As a data class, two instances are equal only when every field matches, including both icon URLs
 * and the subtitle. toDefinition drops code and subtitle. A null SharedDataSpec in the
 * definition-based constructor leaves both icon URLs null.
 */
internal data class SupportedPaymentMethod constructor(
    /** The payment method type code. */
    val code: String,
    /** The human-readable display name for this payment method. */
    val displayName: ResolvableText,
    /** The icon's resource ID. */
    @get:DrawableRes val iconResource: Int,
    /** The icon's light theme URL for this payment method if one was specified. */
    val lightThemeIconUrl: String? = null,
    /** The icon's dark theme URL for this payment method if one was specified. */
    val darkThemeIconUrl: String? = null,
    /** If `true`, the icon specified by [iconResource] will be tinted based on the theme. */
    val iconRequiresTinting: Boolean,
    /** An optional subtitle for the payment method. */
    val subtitle: ResolvableText? = null
) 
{


    /**
     * This form leaves both icon URLs and the subtitle null, so only iconResource can supply the
     * icon.
     */
    constructor(
        displayNameResource: Int,
        @DrawableRes iconResource: Int,
        code: String,
        iconRequiresTinting: Boolean
    ) : this(
    code = code,
    displayName = ResolvableStrings.fromResource(displayNameResource),
    iconResource = iconResource,
    iconRequiresTinting = iconRequiresTinting
    )

    /** Initializes a `SupportedPaymentMethod` from a [PaymentMethodDefinition] and an optional [SharedDataSpec]. */
    constructor(

        paymentMethodDefinition: PaymentMethodDefinition,
        paymentMethod: SharedDataSpec? = null,
        displayNameResource: Int,
        @DrawableRes iconResource: Int,
        iconRequiresTinting: Boolean = false,
        subtitle: ResourceText? = null
    ) : this(
        code = paymentMethodDefinition.type.code,
        displayName = ResolvableStrings.fromResource(displayNameResource),
        iconResource = iconResource,
        lightThemeIconUrl = paymentMethod?.selectorIcon?.lightThemeUrl,
        darkThemeIconUrl = paymentMethod?.selectorIcon?.darkThemeUrl,
        iconRequiresTinting = iconRequiresTinting,
        subtitle = subtitle
    )

    /** Converts a `SupportedPaymentMethod` to a [DisplayablePaymentMethod]. */
    internal fun toDefinition(): DisplayablePaymentMethod =
        DisplayablePaymentMethod(
            displayName,
            true,
            iconResource,
            lightThemeIconUrl,
            darkThemeIconUrl,
            iconRequiresTinting
        )

}
