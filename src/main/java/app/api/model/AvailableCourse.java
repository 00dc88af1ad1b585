/*
 * Course value that can be passed between Android components as a Parcelable and whose identity is
 * its id alone. Its creator is a ModelCreator constructed with 20, and writeToParcel sends id,
 * name and flags in that order.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AvailableCourse implements Parcelable {
    public static final Parcelable.Creator<AvailableCourse> CREATOR = new ModelCreator(20);
    public int id;
    public String name;

    public int flags;

    public AvailableCourse() {
    }

    public AvailableCourse(String name, int id, int flags) {
        this.id = id;
        this.name = name;
        this.flags = flags;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only id decides equality, so courses with the same id but different names or flags are
     * equal; hashCode hashes id alone to stay consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvailableCourse)) {
            return false;
        } else {
            return this.id == ((AvailableCourse) other).id;
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.id});
    }

    public String toString() {
        // With flags 0 the text is just the name; otherwise, for example name "Yoga" with flags 2,
        // the result is "Yoga 2'".
        return this.flags == 0 ? this.name : this.name + ' ' + this.flags + '\'';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.flags);
    }
}
