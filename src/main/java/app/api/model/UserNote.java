/*
 * Reads a dated user note from JSON and writes it to a Parcel. fromJson never returns null. On a
 * missing id or userid, a JSONException or an unparsable date, it prints the stack trace and
 * returns whatever was filled in so far.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserNote implements Parcelable {

  public static final Creator<UserNote> CREATOR = new ModelCreator(4);
  public int id;
  public int userId;
  public Date noteDate;
  public String note;

  public static UserNote fromJson(JSONObject json) {
    UserNote data = new UserNote();
    try {
      data.id = json.getInt("id");

      data.userId = json.getInt("userid");

      // note_date is read before note, so a bad date leaves note null. The date comes in with
      // slashes, but writeToParcel writes it out with dashes.
      SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
      if (json.has("note_date")) {
        data.noteDate = simpleDateFormat1.parse(json.getString("note_date"));
      }
      if (json.has("note")) {
        data.note = json.getString("note");
      }
    } catch (JSONException | ParseException e) {
      e.printStackTrace();
    }
    return data;

  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int paramInt) {
    dest.writeInt(this.id);
    dest.writeInt(this.userId);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    dest.writeString((this.noteDate == null) ? null : simpleDateFormat.format(this.noteDate));
    dest.writeString(this.note);
  }
}
