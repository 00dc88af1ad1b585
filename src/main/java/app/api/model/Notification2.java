/*
 * Notification parsed from JSON with an optional timestamp, and parceled with that timestamp
 * rewritten as text in a second pattern. fromJson copies id, title and message when present and
 * parses sent_at into a Date. The Parcelable creator is a ModelCreator constructed with 21.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class Notification2 implements Parcelable {
    public static final Parcelable.Creator<Notification2> CREATOR = new ModelCreator(21);
    public int id;
    public String title;
    public String message;
    public Date sentAt;

    public Notification2() {
    }

    public static Notification2 fromJson(JSONObject obj) {
        Notification2 result = new Notification2();

        try {
            if (obj.has("id")) {
                result.id = obj.getInt("id");
            }

            if (obj.has("title")) {
                result.title = obj.getString("title");
            }

            if (obj.has("message")) {
                result.message = obj.getString("message");
            }

            if (obj.has("sent_at") && !obj.isNull("sent_at")) {
                // Expects year-month-day, a literal T, hours:minutes:seconds, a dot with
                // milliseconds, then Z, which is matched as literal text rather than as a zone.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                try {
                    result.sentAt = inputFormat.parse(obj.getString("sent_at"));
                } catch (ParseException e) {
                    // An unparseable sent_at leaves sentAt null but still returns the notification
                    // with its other fields.
                    return result;
                }
            }

            return result;
        } catch (JSONException var3) {
            // A wrongly typed id, title or message makes the whole result null.
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "RTNotification{id=" + this.id + ", title='" + this.title + '\'' + ", message='" + this.message + '\'' + ", sent=" + this.sentAt + '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.message);
        // The parceled text uses a space separator and no milliseconds, so milliseconds are lost;
        // a null sentAt is written as a null string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dest.writeString(this.sentAt == null ? null : format.format(this.sentAt));
    }
}
