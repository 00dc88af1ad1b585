/*
 * Immutable value naming a decoder, its old and new track formats, a discard-reason mask and a
 * flag mask; equals and hashCode cover all five fields.
 */
package audio;

import android.text.TextUtils;

import media.TrackFormat;

import parcel.ParcelCollectionReader;

import util.Checks;

public final class DecoderReuseEvaluation {
    public final String decoderName;
    public final int discardReasons;
    public final int flags;
    public final TrackFormat newFormat;
    public final TrackFormat oldFormat;

    /**
     * Fails checkArgument when reasons and flags are both nonzero. Throws IllegalArgumentException
     * for a null or empty name, and NullPointerException via getClass for null formats. Nothing is
     * assigned until the name check passes.
     */
    public DecoderReuseEvaluation(String str, TrackFormat oldFormat, TrackFormat newFormat, int reasons, int flags) {
        boolean z = true;
        if (reasons != 0 && flags != 0) {
            z = false;
        }
        Checks.checkArgument(z);
        if (!TextUtils.isEmpty(str)) {
            this.decoderName = str;
            oldFormat.getClass();
            this.oldFormat = oldFormat;
            newFormat.getClass();
            this.newFormat = newFormat;
            this.discardReasons = reasons;
            this.flags = flags;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DecoderReuseEvaluation.class != obj.getClass()) {
            return false;
        }
        DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) obj;
        if (this.discardReasons != decoderReuseEvaluation.discardReasons || this.flags != decoderReuseEvaluation.flags || !this.decoderName.equals(decoderReuseEvaluation.decoderName) || !this.oldFormat.equals(decoderReuseEvaluation.oldFormat) || !this.newFormat.equals(decoderReuseEvaluation.newFormat)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes with multiplier 31 starting from 527: reasons first, then flags, then the name through
     * combineHash, then the old format and finally the new one.
     */
    @Override
    public final int hashCode() {
        return this.newFormat.hashCode() + ((this.oldFormat.hashCode() + ParcelCollectionReader.combineHash(this.decoderName, ((((527 + this.discardReasons) * 31) + this.flags) * 31), 31)) * 31);
    }
}
