/*
 * Parcelable pair of a connection mode and an optional checkbox label, rebuilt from a parcel by a
 * shared ParcelCreator.
 */
package app.forms

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * @property phone [ConnectionMode]
 * @property checkboxLabel String?
 */
data class AdditionalFieldsConfiguration(
    val phone: ConnectionMode,
    val checkboxLabel: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The mode is written before the label, so the creator must read them back in that order.
        phone.writeToParcel(out, flags)
        out.writeString(checkboxLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalFieldsConfiguration> = ParcelCreator(6) as Parcelable.Creator<AdditionalFieldsConfiguration>
    }
}
