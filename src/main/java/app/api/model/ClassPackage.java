/*
 * Purchasable class package parsed from JSON that may spell keys in upper or lower case. fromJson
 * fills six required fields, then turns an optional array of course-name strings into
 * AvailableCourse objects that carry only a name. equals and hashCode cover id, credits, name,
 * duration, durationType and price, but not courses. The object is Parcelable through a
 * ModelCreator constructed with 22.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClassPackage implements Parcelable {
    public static final Parcelable.Creator<ClassPackage> CREATOR = new ModelCreator(22);

    public int id;
    public int credits;

    public String name;
    public String duration;
    public String durationType;
    public double price;

    /**
     * Starts as an empty list, so courses is non-null when the JSON has no available_courses;
     * fromJson fills it with AvailableCourse elements.
     */
    public ArrayList courses = new ArrayList<>();

    public ClassPackage() {
    }

    public static ClassPackage fromJson(JSONObject obj) {
        ClassPackage result = new ClassPackage();

        try {
            // Each field prefers the upper-case key and falls back to lower case, so {"id":5}
            // gives id 5 because "ID" is absent. If neither spelling exists the getter throws and
            // fromJson returns null, making all six fields required.
            result.id = obj.getInt(obj.has("ID") ? "ID" : "id");
            result.name = obj.getString(obj.has("NAME") ? "NAME" : "name");
            result.duration = obj.getString(obj.has("DURATION") ? "DURATION" : "duration");
            result.durationType = obj.getString(obj.has("DURATION_TYPE") ? "DURATION_TYPE" : "duration_type");
            result.price = obj.getDouble(obj.has("PRICE") ? "PRICE" : "price");
            result.credits = obj.getInt(obj.has("CREDITS") ? "CREDITS" : "credits");
            if (obj.has("available_courses")) {
                JSONArray coursesArray = obj.getJSONArray("available_courses");
                ArrayList courses = new ArrayList();

                for(int i = 0; i < coursesArray.length(); ++i) {
                    // Each array element is cast to String; a non-string element raises
                    // ClassCastException, which is not a JSONException and so passes through this
                    // catch.
                    String text = (String)coursesArray.get(i);
                    AvailableCourse crs = new AvailableCourse();
                    // Only the name is set; id and flags stay 0, so all courses built here compare
                    // equal under AvailableCourse.equals.
                    crs.name = text;
                    courses.add(crs);
                }

                result.courses = courses;
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClassPackage)) {
            return false;
        } else {
            // Price uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
            return this.id == ((ClassPackage)other).id && this.credits == ((ClassPackage)other).credits && Double.compare(((ClassPackage)other).price, this.price) == 0 && Objects.equals(this.name, ((ClassPackage)other).name) && Objects.equals(this.duration, ((ClassPackage)other).duration) && Objects.equals(this.durationType, ((ClassPackage)other).durationType);
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.credits, this.name, this.duration, this.durationType, this.price});
    }

    public String toString() {
        return this.name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.credits);
        dest.writeString(this.name);
        dest.writeString(this.duration);
        dest.writeString(this.durationType);
        dest.writeDouble(this.price);
        // The course list is written last, after the five scalar fields and the price.
        dest.writeList(this.courses);
    }
}
