/*
 * Reports the mc_address_show event, passing the country code under address_country_code, with
 * address_data_blob, to c5_2.L for its parameters.
 */
package analytics

import com.google.android.gms.internal.measurement.c5_2
import ip.a_2

class AddressShowEvent(val country: String) : a_2() {

    override val eventName: String
        get() = "mc_address_show"

    override fun y(): Map<String, Any?> {
        return c5_2.L("address_data_blob", mapOf(Pair("address_country_code", country)))
    }
}
