/*
 * Models a user: profile text, credits, a token, permission flags, a list of health entries and a
 * list of exercise books. fromJson builds it from a JSON object whose keys may be upper- or
 * lowercase, turns health fields into Pair2 entries through addHealthItem, and returns null when a
 * required read fails. writeToParcel and the User(Parcel) constructor must keep the same field
 * order for the object to survive Android parceling. equals and hashCode cover the scalar fields
 * and leave both lists out.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import gr.zallatro.trainingpro.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class User implements Parcelable {
    public static final Parcelable.Creator<User> CREATOR = new ModelCreator(0);
    /**
     * Holds the ExerciseBook objects built by ExerciseBook.fromJson, in the order of the JSON
     * array; the field is final, so it is filled in place rather than replaced.
     */
    public final ArrayList exerciseBooks;
    /**
     * Holds Pair2 entries: pairs of string resource ids for the fixed health fields first, then
     * text pairs from the medical object.
     */
    public final ArrayList healthItems;
    public String address;
    public boolean canAddSchedule;
    public boolean canBuyPacket;
    public boolean canCancelOwnSchedule;
    public boolean canCancelSchedule;
    public boolean canDeleteOwnSchedule;
    public boolean canDeleteSchedule;
    public boolean canEditOwnSchedule;
    public boolean canEditProfile;
    public boolean canEditSchedule;
    public boolean canReserve;
    public boolean canReserveUser;
    public boolean canReturnCredit;
    public boolean canViewOwnCourseReservations;
    public boolean canViewReservations;
    public boolean canViewUser;
    public boolean canViewUserProfile;
    public String city;
    public String country;
    public int credits;
    public String creditsExpiration;
    public boolean hasDashboard;
    public String token;
    public int unreadNotifications;
    public String birthday;
    public String email;
    public String emergencyPhone;
    /**
     * 0 when unknown, 1 for "male", 2 for "female", or an integer kept as sent; see fromJson.
     */
    public int gender;
    public String height;
    public int id;
    public String image;
    public String job;
    public String lastName;
    public String name;
    public int permissionLevel;
    public String barcode;
    public String phone;
    public String weight;
    public String zip;

    /**
     * Creates the empty lists that fromJson appends to; the two explicit assignments repeat Java's
     * defaults.
     */
    public User() {
        this.unreadNotifications = 0;
        this.canViewUser = false;
        this.healthItems = new ArrayList();
        this.exerciseBooks = new ArrayList();
    }

    /**
     * Returns null if the id is missing or not an int, if a present value cannot be read as the
     * type asked for, or if an exercise book entry is not an object; unlike
     * StripeSettings.fromJson it prints nothing.
     */
    public static User fromJson(JSONObject json) {
        User item = new User();
        try {
            // id is the only mandatory field: with neither "ID" nor "id", getInt throws and the
            // whole parse yields null. A numeric string such as "7" is coerced to 7.
            item.id = json.getInt(json.has("ID") ? "ID" : "id");
            // For each paired key the uppercase form wins when both are present:
            // {"NAME":"A","name":"B"} gives name "A". Absent keys leave the field null or zero.
            if (json.has("NAME") || json.has("name"))
                item.name = json.has("NAME") ? json.getString("NAME") : json.getString("name");
            if (json.has("LNAME") || json.has("lname"))
                item.lastName = json.has("LNAME") ? json.getString("LNAME") : json.getString("lname");
            if (json.has("EMAIL") || json.has("email"))
                item.email = json.has("EMAIL") ? json.getString("EMAIL") : json.getString("email");
            // When neither spelling holds a non-null value, credits stays 0.
            if ((json.has("CREDITS") && !json.isNull("CREDITS")) || (json.has("credits") && !json.isNull("credits")))
                item.credits = json.has("CREDITS") ? json.getInt("CREDITS") : json.getInt("credits");
            if (json.has("token") && !json.isNull("token")) item.token = json.getString("token");
            if ((json.has("CREDITS_EXPIRATION") && !json.isNull("CREDITS_EXPIRATION")) || (json.has("credits_expiration") && !json.isNull("credits_expiration")))
                item.creditsExpiration = json.has("CREDITS_EXPIRATION") ? json.getString("CREDITS_EXPIRATION") : json.getString("credits_expiration");
            // Three spellings are tried; IMG takes precedence over img, and either over image.
            if ((json.has("IMG") && !json.isNull("IMG")) || (json.has("img") && !json.isNull("img")) || (json.has("image") && !json.isNull("image")))
                item.image = json.has("IMG") || json.has("img") ? json.has("IMG") ? json.getString("IMG") : json.getString("img") : json.getString("image");
            if (json.has("PERMISSION_LEVEL") || json.has("permission_level"))
                item.permissionLevel = json.has("PERMISSION_LEVEL") ? json.getInt("PERMISSION_LEVEL") : json.getInt("permission_level");
            // Each permission flag is optional and defaults to false. getBoolean accepts a JSON
            // boolean or the text true/false; anything else throws, and the whole user comes back
            // null.
            if (json.has("canreserve")) item.canReserve = json.getBoolean("canreserve");
            if (json.has("caneditprofile"))
                item.canEditProfile = json.getBoolean("caneditprofile");
            if (json.has("caneditschedule"))
                item.canEditSchedule = json.getBoolean("caneditschedule");
            // A JSON null and the literal text "null" both yield a null barcode.
            if (json.has("barcode"))
                item.barcode = (json.isNull("barcode")
                        || json.getString("barcode").equals("null")) ? null :
                        json.getString("barcode");
            if (json.has("can_buy_packet")) item.canBuyPacket = json.getBoolean("can_buy_packet");
            if (json.has("can_edit_own_schedule"))
                item.canEditOwnSchedule = json.getBoolean("can_edit_own_schedule");
            if (json.has("can_cancel_schedule"))
                item.canCancelSchedule = json.getBoolean("can_cancel_schedule");
            if (json.has("can_cancel_own_schedule"))
                item.canCancelOwnSchedule = json.getBoolean("can_cancel_own_schedule");
            if (json.has("can_delete_schedule"))
                item.canDeleteSchedule = json.getBoolean("can_delete_schedule");
            if (json.has("can_delete_own_schedule"))
                item.canDeleteOwnSchedule = json.getBoolean("can_delete_own_schedule");
            if (json.has("can_add_schedule")) item.canAddSchedule = json.getBoolean("can_add_schedule");
            if (json.has("can_view_reservations"))
                item.canViewReservations = json.getBoolean("can_view_reservations");
            if (json.has("can_view_own_course_reservations"))
                item.canViewOwnCourseReservations =
                        json.getBoolean("can_view_own_course_reservations");
            if (json.has("canreserveuser")) item.canReserveUser = json.getBoolean("canreserveuser");
            if (json.has("can_view_user")) item.canViewUser = json.getBoolean("can_view_user");
            if (json.has("can_view_user_profile"))
                item.canViewUserProfile = json.getBoolean("can_view_user_profile");
            if (json.has("can_return_credit"))
                item.canReturnCredit = json.getBoolean("can_return_credit");
            if (json.has("CITY") || json.has("city"))
                item.city = json.has("CITY") ? json.getString("CITY") : json.getString("city");
            if (json.has("COUNTRY") || json.has("country"))
                item.country = json.has("COUNTRY") ? json.getString("COUNTRY") : json.getString("country");
            if (json.has("ADDRESS") || json.has("address"))
                item.address = json.getString(json.has("ADDRESS") ? "ADDRESS" : "address");
            if (json.has("ZIP") || json.has("zip"))
                item.zip = json.getString(json.has("ZIP") ? "ZIP" : "zip");
            if (json.has("PHONE") || json.has("phone"))
                item.phone = json.getString(json.has("PHONE") ? "PHONE" : "phone");
            if (json.has("EMPHONE") || json.has("emphone"))
                item.emergencyPhone = json.getString(json.has("EMPHONE") ? "EMPHONE" : "emphone");
            if (json.has("JOB") || json.has("job"))
                item.job = json.getString(json.has("JOB") ? "JOB" : "job");
            // Gender may come as text or as a number. "male" maps to 1 and "female" to 2, and an
            // Integer is kept as sent, so 2 stays 2. Any other text, a JSON null or any other type
            // gives 0.
            if (json.has("GENDER") || json.has("gender")) {
                Object o = json.get(json.has("GENDER") ? "GENDER" : "gender");
                int gender = 0;
                if (o instanceof String) {
                    if (o.equals("male")) {
                        gender = 1;
                    } else if (o.equals("female")) {
                        gender = 2;
                    }
                } else if (o instanceof Integer) {
                    gender = (int) o;
                }
                item.gender = gender;
            }
            if (json.has("HEIGHT") || json.has("height"))
                item.height = json.getString(json.has("HEIGHT") ? "HEIGHT" : "height");
            if (json.has("WEIGHT") || json.has("weight"))
                item.weight = json.getString(json.has("WEIGHT") ? "WEIGHT" : "weight");
            if (json.has("BIRTHDAY") || json.has("birthday"))
                item.birthday = json.getString(json.has("BIRTHDAY") ? "BIRTHDAY" : "birthday");
            if (json.has("has_dashboard"))
                item.hasDashboard = json.getBoolean("has_dashboard");
            // Stays 0 when the key is absent.
            if (json.has("unread_notifications"))
                item.unreadNotifications = json.getInt("unread_notifications");
            // The fixed health fields become Pair2 entries of two string resource ids, added in
            // this order and before any medical entries. The first three count as yes only for a
            // non-zero Integer: 1 or 2 give yes, while "1", true or null give no.
            if (json.has("SMOKING"))
                item.addHealthItem(new Pair2(R.string.smoke_label, (!json.isNull("SMOKING") && json.get("SMOKING") instanceof Integer && json.getInt("SMOKING") != 0) ? R.string.yes : R.string.no));
            if (json.has("HYPERTENSION"))
                item.addHealthItem(new Pair2(R.string.hypertention_label, (!json.isNull("HYPERTENSION") && json.get("HYPERTENSION") instanceof Integer && json.getInt("HYPERTENSION") != 0) ? R.string.yes : R.string.no));
            if (json.has("HYPOTENSION"))
                item.addHealthItem(new Pair2(R.string.hypotention_label, (!json.isNull("HYPOTENSION") && json.get("HYPOTENSION") instanceof Integer && json.getInt("HYPOTENSION") != 0) ? R.string.yes : R.string.no));
            // These four count as yes when the value is non-null and its text form is non-empty:
            // "" gives no, but 0 gives yes because its text "0" is not empty.
            if (json.has("BREATHING"))
                item.addHealthItem(new Pair2(R.string.breath_problems_label, (!json.isNull("BREATHING") && !json.get("BREATHING").toString().isEmpty()) ? R.string.yes : R.string.no));
            if (json.has("MEDICATION"))
                item.addHealthItem(new Pair2(R.string.medication_label, (!json.isNull("MEDICATION") && !json.get("MEDICATION").toString().isEmpty()) ? R.string.yes : R.string.no));
            if (json.has("NECK"))
                item.addHealthItem(new Pair2(R.string.anatomic_label, (!json.isNull("NECK") && !json.get("NECK").toString().isEmpty()) ? R.string.yes : R.string.no));
            if (json.has("DISEASES"))
                item.addHealthItem(new Pair2(R.string.chronic_label, (!json.isNull("DISEASES") && !json.get("DISEASES").toString().isEmpty()) ? R.string.yes : R.string.no));
            // Free-form medical entries: each key maps to an object, and only objects with both
            // label and value become text Pair2 entries. Other entries are skipped without error,
            // and all of them follow the fixed health items in the list.
            if (json.has("medical") && !json.isNull("medical")) {
                Object medical = json.get("medical");
                if (medical instanceof JSONObject) {
                    JSONObject medicalJson = (JSONObject) medical;
                    Iterator<String> it = medicalJson.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        Object o = medicalJson.get(key);
                        if (o instanceof JSONObject) {
                            JSONObject obj = (JSONObject) o;
                            String label = obj.has("label") ? obj.getString("label") : null;
                            String value = obj.has("value") ? obj.getString("value") : null;
                            // the value is unused, but a malformed order still fails the whole parse
                            if (obj.has("order")) obj.getInt("order");
                            if (label != null && value != null) {
                                item.addHealthItem(new Pair2(label, value));
                            }
                        }
                    }
                }
            }
            // Each element must be a JSON object, otherwise getJSONObject throws and the user is
            // null; the books keep the array's order.
            if (json.has("exercise_books") && !json.isNull("exercise_books")) {
                JSONArray items = json.getJSONArray("exercise_books");
                for (int i = 0; i < items.length(); i++) {
                    ExerciseBook exerciseBook = ExerciseBook.fromJson(items.getJSONObject(i));
                    item.exerciseBooks.add(exerciseBook);
                }
            }
            return item;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Appends without removing duplicates, so healthItems keeps the order of the calls.
     */
    public final void addHealthItem(Pair2 item) {
        this.healthItems.add(item);
    }

    /**
     * Joins name and last name with one space when both exist, returns whichever one exists
     * otherwise, and returns null when neither does. Name "Ann" with last name "Lee" gives "Ann
     * Lee"; a null name with "Lee" gives "Lee".
     */
    public final String getFullName() {
        String fullName = this.name != null ? this.name : null;
        if (this.lastName != null) {
            fullName = this.name != null ? new StringBuilder().append(fullName).append(" ").append(this.lastName).toString() : this.lastName;
        }
        return fullName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.lastName);
        parcel.writeInt(this.credits);
        parcel.writeString(this.creditsExpiration);
        parcel.writeString(this.image);
        parcel.writeString(this.email);
        parcel.writeInt(this.permissionLevel);
        parcel.writeInt(this.canEditProfile ? 1 : 0);
        parcel.writeInt(this.canEditSchedule ? 1 : 0);
        parcel.writeInt(this.canCancelSchedule ? 1 : 0);
        parcel.writeInt(this.canDeleteSchedule ? 1 : 0);
        parcel.writeInt(this.canReserve ? 1 : 0);
        parcel.writeInt(this.canBuyPacket ? 1 : 0);
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.address);
        parcel.writeString(this.zip);
        parcel.writeString(this.phone);
        parcel.writeString(this.emergencyPhone);
        parcel.writeString(this.job);
        parcel.writeInt(this.gender);
        parcel.writeString(this.height);
        parcel.writeString(this.weight);
        parcel.writeString(this.birthday);
        parcel.writeString(this.barcode);
        parcel.writeInt(this.canAddSchedule ? 1 : 0);
        parcel.writeInt(this.canEditOwnSchedule ? 1 : 0);
        parcel.writeInt(this.canCancelOwnSchedule ? 1 : 0);
        parcel.writeInt(this.canDeleteOwnSchedule ? 1 : 0);
        parcel.writeInt(this.canViewReservations ? 1 : 0);
        parcel.writeInt(this.canViewOwnCourseReservations ? 1 : 0);
        parcel.writeInt(this.canReserveUser ? 1 : 0);
        parcel.writeInt(this.unreadNotifications);
        parcel.writeInt(this.hasDashboard ? 1 : 0);
        parcel.writeString(this.token);
        parcel.writeInt(this.canViewUser ? 1 : 0);
        parcel.writeInt(this.canViewUserProfile ? 1 : 0);
        parcel.writeInt(this.canReturnCredit ? 1 : 0);
        // writeList writes each element together with its type so the reader can rebuild it, which
        // requires Pair2 and ExerciseBook to be types Parcel can write.
        parcel.writeList(this.healthItems);
        parcel.writeList(this.exerciseBooks);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o
                || o instanceof User
                && this.id == ((User) o).id
                && this.credits == ((User) o).credits
                && this.permissionLevel == ((User) o).permissionLevel
                && this.canEditProfile == ((User) o).canEditProfile
                && this.canEditSchedule == ((User) o).canEditSchedule
                && this.canCancelSchedule == ((User) o).canCancelSchedule
                && this.canDeleteSchedule == ((User) o).canDeleteSchedule
                && this.canReserve == ((User) o).canReserve
                && this.canBuyPacket == ((User) o).canBuyPacket
                && this.canReturnCredit == ((User) o).canReturnCredit
                && this.gender == ((User) o).gender
                && this.unreadNotifications == ((User) o).unreadNotifications
                && this.canAddSchedule == ((User) o).canAddSchedule
                && this.canEditOwnSchedule == ((User) o).canEditOwnSchedule
                && this.canCancelOwnSchedule == ((User) o).canCancelOwnSchedule
                && this.canDeleteOwnSchedule == ((User) o).canDeleteOwnSchedule
                && this.canViewReservations == ((User) o).canViewReservations
                && this.canViewOwnCourseReservations
                == ((User) o).canViewOwnCourseReservations
                && this.canReserveUser == ((User) o).canReserveUser
                && this.canViewUser == ((User) o).canViewUser
                && this.canViewUserProfile == ((User) o).canViewUserProfile
                && this.hasDashboard == ((User) o).hasDashboard
                && Objects.equals(this.name, ((User) o).name)
                && Objects.equals(this.lastName, ((User) o).lastName)
                && Objects.equals(this.image, ((User) o).image)
                && Objects.equals(this.email, ((User) o).email)
                && Objects.equals(this.city, ((User) o).city)
                && Objects.equals(this.phone, ((User) o).phone)
                && Objects.equals(this.emergencyPhone, ((User) o).emergencyPhone)
                && Objects.equals(this.country, ((User) o).country)
                && Objects.equals(this.address, ((User) o).address)
                && Objects.equals(this.zip, ((User) o).zip)
                && Objects.equals(this.birthday, ((User) o).birthday)
                && Objects.equals(this.job, ((User) o).job)
                && Objects.equals(this.height, ((User) o).height)
                && Objects.equals(this.weight, ((User) o).weight)
                && Objects.equals(this.barcode, ((User) o).barcode)
                && Objects.equals(this.token, ((User) o).token)
                && Objects.equals(this.creditsExpiration, ((User) o).creditsExpiration);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                this.id,
                this.name,
                this.lastName,
                this.credits,
                this.image,
                this.email,
                this.permissionLevel,
                this.canEditProfile,
                this.canEditSchedule,
                this.canCancelSchedule,
                this.canDeleteSchedule,
                this.canReserve,
                this.canBuyPacket,
                this.canReturnCredit,
                this.city,
                this.phone,
                this.emergencyPhone,
                this.country,
                this.address,
                this.zip,
                this.birthday,
                this.gender,
                this.job,
                this.height,
                this.weight,
                this.barcode,
                this.unreadNotifications,
                this.canAddSchedule,
                this.canEditOwnSchedule,
                this.canCancelOwnSchedule,
                this.canDeleteOwnSchedule,
                this.canViewReservations,
                this.canViewOwnCourseReservations,
                this.canReserveUser,
                this.canViewUser,
                this.canViewUserProfile,
                this.hasDashboard,
                this.token,
                this.creditsExpiration);
    }

    @Override
    public final String toString() {
        return this.name + " " + this.lastName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a flag is true only when
     * its int is 1.
     */
    public User(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.lastName = in.readString();
        this.credits = in.readInt();
        this.creditsExpiration = in.readString();
        this.image = in.readString();
        this.email = in.readString();
        this.permissionLevel = in.readInt();
        this.canEditProfile = in.readInt() == 1;
        this.canEditSchedule = in.readInt() == 1;
        this.canCancelSchedule = in.readInt() == 1;
        this.canDeleteSchedule = in.readInt() == 1;
        this.canReserve = in.readInt() == 1;
        this.canBuyPacket = in.readInt() == 1;
        this.city = in.readString();
        this.country = in.readString();
        this.address = in.readString();
        this.zip = in.readString();
        this.phone = in.readString();
        this.emergencyPhone = in.readString();
        this.job = in.readString();
        this.gender = in.readInt();
        this.height = in.readString();
        this.weight = in.readString();
        this.birthday = in.readString();
        this.barcode = in.readString();
        this.canAddSchedule = in.readInt() == 1;
        this.canEditOwnSchedule = in.readInt() == 1;
        this.canCancelOwnSchedule = in.readInt() == 1;
        this.canDeleteOwnSchedule = in.readInt() == 1;
        this.canViewReservations = in.readInt() == 1;
        this.canViewOwnCourseReservations = in.readInt() == 1;
        this.canReserveUser = in.readInt() == 1;
        this.unreadNotifications = in.readInt();
        this.hasDashboard = in.readInt() == 1;
        this.token = in.readString();
        this.canViewUser = in.readInt() == 1;
        this.canViewUserProfile = in.readInt() == 1;
        this.canReturnCredit = in.readInt() == 1;
        // Passing each element class's loader lets Parcel find Pair2 and ExerciseBook when it
        // rebuilds the list elements.
        this.healthItems = in.readArrayList(Pair2.class.getClassLoader());
        this.exerciseBooks = in.readArrayList(ExerciseBook.class.getClassLoader());
    }

}
