/*
 * A parcelable payment source with a required name and an optional email, written in that order
 * and read back in the same order by ParcelCreator with type 1.
 */
package payments.model

import android.os.Parcel
import android.os.Parcelable

data class USBankAccount(
    val name: String,
    val email: String?
) : Parcelable, PaymentSource {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<USBankAccount> =
            ParcelCreator(1) as Parcelable.Creator<USBankAccount>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
    }
}
