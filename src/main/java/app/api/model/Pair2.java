/*
 * Parcelable pair that holds either two ints or two strings; each constructor fills one pair and
 * leaves the other at 0 or null. writeToParcel always writes all four values, ints first, so both
 * shapes share one layout. The creator is a ModelCreator constructed with 7.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Pair2 implements Parcelable {
    public static final Parcelable.Creator<Pair2> CREATOR = new ModelCreator(7);
    public int x;
    public int y;

    public String key;
    public String value;

    public Pair2(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public Pair2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x); dest.writeInt(y); dest.writeString(key); dest.writeString(value);
    }
}
