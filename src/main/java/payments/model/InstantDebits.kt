/*
 * A parcelable payment source holding one optional email, written as a single string and read back
 * by ParcelCreator with type 0.
 */
package payments.model

import android.os.Parcel
import android.os.Parcelable

data class InstantDebits(
    val email: String?
) : Parcelable, PaymentSource {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<InstantDebits> =
            ParcelCreator(0) as Parcelable.Creator<InstantDebits>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
    }
}
