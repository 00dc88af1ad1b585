/*
 * Parses one exercise from snake_case JSON and carries it across Android parcels. fromJson sets
 * the counters to 0 when they are absent or null, and converts completed_at from UTC to the
 * device's time zone. It returns null if reading a present key throws JSONException. writeToParcel
 * and the Parcel constructor must list the fields in the same order. completedAt travels as text
 * in dateFormatter's pattern and is already in local time, so reading it back does no second zone
 * shift.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class Exercise implements Parcelable {

  public static final Parcelable.Creator<Exercise> CREATOR = new ModelCreator(1);
  /**
   * Used by both writeToParcel and the Parcel constructor, so the text written for completedAt
   * parses back with the same pattern.
   */
  public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
  public int id;
  public String name;
  public int userId;
  public int userExerciseSetId;
  public int duration;
  public int breaks;
  public int repeats;
  public String description;
  public LocalDateTime completedAt;
  public boolean completed;
  public int orderIndex;
  public String videoUrl;
  public int sets;
  public String notes;

  public Exercise() {
    super();
  }

  public static Exercise fromJson(JSONObject json) {
    Exercise data = new Exercise();
    try {
      // id, user_id, user_exercise_set_id and order_index are read without a null check. A JSON
      // null in any of them throws, and fromJson then returns null.
      if (json.has("id")) {
        data.id = json.getInt("id");
      }
      if (json.has("user_id")) {
        data.userId = json.getInt("user_id");
      }
      if (json.has("name") && !json.isNull("name")) {
        data.name = json.getString("name");
      }
      if (json.has("user_exercise_set_id")) {
          data.userExerciseSetId = json.getInt("user_exercise_set_id");
      }
      // duration, breaks, repeats and sets fall back to 0 when the key is missing or null.
      if (json.has("duration") && !json.isNull("duration")) {
        data.duration = json.getInt("duration");
      } else {
        data.duration = 0;
      }
      if (json.has("breaks") && !json.isNull("breaks")) {
        data.breaks = json.getInt("breaks");
      } else {
        data.breaks = 0;
      }
      if (json.has("repeats") && !json.isNull("repeats")) {
        data.repeats = json.getInt("repeats");
      } else {
        data.repeats = 0;
      }
      if (json.has("sets") && !json.isNull("sets")) {
        data.sets = json.getInt("sets");
      } else {
        data.sets = 0;
      }
      if (json.has("notes") && !json.isNull("notes")) {
          data.notes = json.getString("notes");
      }
      if (json.has("description") && !json.isNull("description")) {
        data.description = json.getString("description");
      }
      if (json.has("video_url") && !json.isNull("video_url")) {
        data.videoUrl = json.getString("video_url");
      }
      // completed becomes true only when completed_at parses. A value in another format is
      // ignored, which leaves completedAt null and completed false.
      if (json.has("completed_at") && !json.isNull("completed_at")) {
        try {
          DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
          // Example: with the device at UTC+2, a JSON time of 10:00:00 is stored as 12:00:00. The
          // resulting LocalDateTime carries no zone.
          data.completedAt = LocalDateTime.parse(json.getString("completed_at"), dateFormatter)
                  .atOffset(ZoneOffset.UTC)
                  .atZoneSameInstant(ZoneId.systemDefault())
                  .toLocalDateTime();
          data.completed = true;
        } catch (DateTimeParseException ignored) { }
      }
      if (json.has("order_index")) {
        data.orderIndex = json.getInt("order_index");
      }
    } catch (JSONException e) {
      data = null;
    }
    return data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.name);
    dest.writeInt(this.userId);
    dest.writeInt(this.userExerciseSetId);
    dest.writeInt(this.duration);
    dest.writeInt(this.breaks);
    dest.writeInt(this.repeats);
    dest.writeString(this.description);
    dest.writeString(this.videoUrl);
    // Stored as one byte, 1 for true. The constructor treats any nonzero byte as true.
    dest.writeByte((byte) (this.completed ? 1 : 0));
    dest.writeString((this.completedAt != null ? this.completedAt.format(dateFormatter) : null));
    dest.writeInt(this.orderIndex);
    dest.writeInt(this.sets);
    dest.writeString(this.notes);
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
   * misalign every later field.
   */
  public Exercise(Parcel in) {
    this.id = in.readInt();
    this.name = in.readString();
    this.userId = in.readInt();
    this.userExerciseSetId = in.readInt();
    this.duration = in.readInt();
    this.breaks = in.readInt();
    this.repeats = in.readInt();
    this.description = in.readString();
    this.videoUrl = in.readString();
    this.completed = in.readByte() != 0;
    String completedAtStr = in.readString();
    // A null string means no completion time was written.
    this.completedAt = (completedAtStr != null ? LocalDateTime.parse(completedAtStr, dateFormatter) : null);
    this.orderIndex = in.readInt();
    this.sets = in.readInt();
    this.notes = in.readString();
  }

}
