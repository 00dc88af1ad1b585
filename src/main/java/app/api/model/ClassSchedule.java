/*
 * Class schedule entry built from server JSON, accepting alternative key spellings, deriving seat
 * availability and waitlist numbers, and nesting a trainer User, a Room and a Banner. fromJson
 * returns null when any present key holds a wrongly typed value or a nested room lacks ID or NAME.
 * The object is Parcelable through a ModelCreator constructed with 26; writeToParcel flattens
 * every field, booleans as single bytes, then the three nested parcelables.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassSchedule implements Parcelable {
    public static final Parcelable.Creator<ClassSchedule> CREATOR = new ModelCreator(26);
    public int id;
    public int classId;

    public String name;
    public String color;
    public String image;
    public String description;

    public String trainer;

    public int trainerId;

    public String date;
    public String time;
    public String duration;
    public int day;

    public int seat;
    public int seats;
    public int reservations;
    /**
     * Derived, not read: seats minus reservations, floored at 0, and left 0 when either count is
     * missing.
     */
    public int availableSeats;

    public int waitlist;
    /**
     * Derived: the waitlist size reduced by any overbooking beyond seats, so it can go negative.
     */
    public int waitlistSpots;

    public boolean reserved;
    public boolean active;
    public boolean singleDay;

    public boolean hideSeats;
    public boolean hideTrainer;

    public boolean exercises;

    public User trainerUser;

    public Room room;

    public Banner zoom;

    public ClassSchedule() {
    }

    public static ClassSchedule fromJson(JSONObject obj) {
        ClassSchedule result = new ClassSchedule();
        result.id = 0;

        try {
            if (obj.has("ID")) {
                result.id = obj.getInt("ID");
            }

            // When both "ID" and "id" are present, the lower-case value wins because it is read
            // second.
            if (obj.has("id")) {
                result.id = obj.getInt("id");
            }

            if (obj.has("name")) {
                result.name = obj.getString("name");
            }

            if (obj.has("classid")) {
                result.classId = obj.getInt("classid");
            }

            if (obj.has("color")) {
                result.color = obj.getString("color");
            }

            if (obj.has("image")) {
                result.image = obj.getString("image");
            }

            if (obj.has("trainer")) {
                result.trainer = obj.getString("trainer");
            }

            if (obj.has("date")) {
                result.date = obj.getString("date");
            }

            if (obj.has("day")) {
                result.day = obj.getInt("day");
            }

            if (obj.has("time")) {
                result.time = obj.getString("time");
            }

            if (obj.has("duration")) {
                result.duration = obj.getString("duration");
            }

            // The seat total accepts either spelling, preferring lower case; reservations and
            // waitlist are only considered once a total exists.
            if (obj.has("seats") || obj.has("SEATS")) {
                result.seats = obj.has("seats") ? obj.getInt("seats") : obj.getInt("SEATS");
                // Without reservations, availableSeats, waitlist and waitlistSpots all stay 0 even
                // if a waitlist key is present.
                if (obj.has("reservations")) {
                    result.reservations = obj.getInt("reservations");
                    // Example: seats 10, reservations 12, waitlist 5 gives -2, so availableSeats
                    // becomes 0 and waitlistSpots 5 - 2 = 3; with reservations 8 instead,
                    // availableSeats is 2 and waitlistSpots stays 5.
                    int seats = result.seats - result.reservations;
                    int waitlistSpots = 0;
                    if (obj.has("waitlist")) {
                        waitlistSpots = obj.getInt("waitlist");
                        result.waitlist = waitlistSpots;
                    }

                    // With waitlist 0 and reservations 2 over the total, waitlistSpots ends at -2.
                    if (seats < 0) {
                        waitlistSpots -= Math.abs(seats);
                        seats = 0;
                    }

                    result.availableSeats = seats;
                    result.waitlistSpots = waitlistSpots;
                }
            }

            if (obj.has("seat")) {
                result.seat = obj.getInt("seat");
            }

            if (obj.has("reserved")) {
                result.reserved = obj.getBoolean("reserved");
            }

            if (obj.has("active")) {
                result.active = obj.getBoolean("active");
            }

            if (obj.has("trainerid")) {
                result.trainerId = obj.getInt("trainerid");
            }

            // trainer_id is read after trainerid, so it wins when both keys exist.
            if (obj.has("trainer_id")) {
                result.trainerId = obj.getInt("trainer_id");
            }

            if (obj.has("weekly")) {
                // singleDay is true only when weekly is exactly 0; a non-integer weekly throws and
                // the whole result becomes null.
                result.singleDay = obj.getInt("weekly") == 0;
            }

            if (obj.has("description")) {
                result.description = obj.getString("description");
            }

            if (obj.has("exercises")) {
                result.exercises = obj.getBoolean("exercises");
            }

            // Nested objects are skipped when the key is missing or holds JSON null, leaving
            // trainerUser, room and zoom null.
            if (obj.has("traineruser") && !obj.isNull("traineruser")) {
                result.trainerUser = User.fromJson(obj.getJSONObject("traineruser"));
            }

            if (obj.has("room") && !obj.isNull("room")) {
                JSONObject roomObj = obj.getJSONObject("room");
                // The room object must carry upper-case ID and NAME; if either is missing the
                // exception discards the whole schedule.
                result.room = new Room(roomObj.getInt("ID"), roomObj.getString("NAME"));
            }

            if (obj.has("zoom") && !obj.isNull("zoom")) {
                result.zoom = Banner.fromJson(obj.getJSONObject("zoom"));
            }

            if (obj.has("hide_seats")) {
                result.hideSeats = obj.getBoolean("hide_seats");
            }

            if (obj.has("hide_trainer")) {
                result.hideTrainer = obj.getBoolean("hide_trainer");
            }
        } catch (JSONException e) {
            // Unlike Booking, any JSONException drops the partly built schedule and returns null,
            // so callers must handle null.
            return null;
        }

        return result;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return this.name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout; reading must follow it exactly, with
        // each boolean as one byte of 1 or 0.
        dest.writeByte((byte)(this.active ? 1 : 0));
        dest.writeInt(this.classId);
        dest.writeString(this.date);
        dest.writeInt(this.day);
        dest.writeString(this.description);
        dest.writeString(this.duration);
        dest.writeInt(this.availableSeats);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.seat);
        dest.writeInt(this.seats);
        dest.writeString(this.time);
        dest.writeString(this.trainer);
        dest.writeByte((byte)(this.reserved ? 1 : 0));
        dest.writeInt(this.trainerId);
        dest.writeInt(this.waitlistSpots);
        dest.writeInt(this.waitlist);
        dest.writeByte((byte)(this.singleDay ? 1 : 0));
        dest.writeString(this.color);
        dest.writeString(this.image);
        dest.writeInt(this.reservations);
        dest.writeByte((byte)(this.exercises ? 1 : 0));
        dest.writeByte((byte)(this.hideSeats ? 1 : 0));
        dest.writeByte((byte)(this.hideTrainer ? 1 : 0));
        // These may be null; writeParcelable records null so the reader gets null back.
        dest.writeParcelable(this.trainerUser, flags);
        dest.writeParcelable(this.room, flags);
        dest.writeParcelable(this.zoom, flags);
    }
}
