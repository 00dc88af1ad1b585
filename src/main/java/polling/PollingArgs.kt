/*
 * Holds the polling screen's settings and writes them to a Parcel field by field. The nullable
 * status bar colour gets a leading marker int. Reading back goes through the ArgsCreator stored in
 * CREATOR.
 */
package polling

import android.os.Parcel
import android.os.Parcelable

data class PollingArgs(
    val clientSecret: String,
    val statusBarColor: Int?,
    val timeLimitInSeconds: Int,
    val initialDelayInSeconds: Int,
    val maxAttempts: Int,
    val ctaText: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollingArgs> = ArgsCreator(29)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Args(clientSecret=$clientSecret, statusBarColor=$statusBarColor, " +
            "timeLimitInSeconds=$timeLimitInSeconds, initialDelayInSeconds=$initialDelayInSeconds, " +
            "maxAttempts=$maxAttempts, ctaText=$ctaText)"
    }

    /**
     * Write order is the wire order, so any reader must take the fields in this same sequence,
     * null marker included.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientSecret)
        // A null colour is written as a single 0, while a present one goes through writeFlaggedInt
        // with flag 1.
        if (statusBarColor == null) {
            out.writeInt(0)
        } else {
            ParcelCollectionReader.writeFlaggedInt(out, 1, statusBarColor)
        }
        out.writeInt(timeLimitInSeconds)
        out.writeInt(initialDelayInSeconds)
        out.writeInt(maxAttempts)
        out.writeInt(ctaText)
    }
}
