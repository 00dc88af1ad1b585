/*
 * Holds one purchased packet and parcels it as two ints, six strings and a byte that is 1 when
 * recurring and 0 otherwise. Its CREATOR uses kind 30, which reaches ModelCreator's default
 * branch; that branch reads the fields back in this same order.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A packet the member bought, from /mobile/getpackets. */
public final class Subscription implements Parcelable {
    public static final Parcelable.Creator<Subscription> CREATOR = new ModelCreator(30);
    public int id;
    public int credits;
    public String name;
    public String duration;
    public String durationType;
    public String fromDate;
    public String purchaseDate;
    public String expires;
    public boolean recurring;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id); dest.writeInt(credits); dest.writeString(name); dest.writeString(duration);
        dest.writeString(durationType); dest.writeString(fromDate); dest.writeString(purchaseDate);
        dest.writeString(expires); dest.writeByte((byte) (recurring ? 1 : 0));
    }
}
