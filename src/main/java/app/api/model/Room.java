/*
 * Room value identified by id alone, built either empty or from an id and name, as
 * ClassSchedule.fromJson does for a nested room. It is Parcelable through a ModelCreator
 * constructed with 25 and prints as its bare name.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Room implements Parcelable {
    public static final Parcelable.Creator<Room> CREATOR = new ModelCreator(25);
    public int id;
    public String name;

    public Room() {
    }

    public Room(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only id decides equality, so rooms with the same id but different names compare equal and
     * hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Room)) {
            return false;
        } else {
            return this.id == ((Room)other).id;
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.id});
    }

    public String toString() {
        return this.name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }
}
