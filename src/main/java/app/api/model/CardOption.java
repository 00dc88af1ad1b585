/*
 * Parcelable card option whose identity covers all four fields: id, version, name and note. equals
 * and hashCode use exactly these fields, so equal options hash alike in sets and maps. Its creator
 * is a ModelCreator constructed with 23.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CardOption implements Parcelable {
    public static final Parcelable.Creator<CardOption> CREATOR = new ModelCreator(23);
    public int id;
    public int version;
    public String name;
    public String note;

    public CardOption() {
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardOption)) {
            return false;
        } else {
            // name and note may be null on either side.
            return this.id == ((CardOption)other).id && this.version == ((CardOption)other).version && Objects.equals(this.name, ((CardOption)other).name) && Objects.equals(this.note, ((CardOption)other).note);
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.version, this.name, this.note});
    }

    /**
     * The Parcel layout is id, version, name, note; reading back must consume the values in this
     * same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.version);
        dest.writeString(this.name);
        dest.writeString(this.note);
    }
}
