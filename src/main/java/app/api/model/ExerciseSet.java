/*
 * Parses an exercise set and its ordered exercises from JSON and moves it between Parcels.
 * fromJson converts completed_at from UTC to the device zone and passes each element of exercises
 * to Exercise.fromJson. It returns null if reading one of the set's own keys throws JSONException.
 * writeToParcel and the Parcel constructor pair up field by field in the same order, with
 * exercises written last as a list.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExerciseSet implements Parcelable {

  public static final Parcelable.Creator<ExerciseSet> CREATOR = new ModelCreator(3);
  public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
  public int id;
  public String title;
  public int userId;
  public int userExerciseBookId;
  public boolean completed;
  public LocalDateTime completedAt;
  public int orderIndex;
  /**
   * Final, so each constructor must create it: empty in the default constructor, read from the
   * parcel in the other.
   */
  public final ArrayList exercises;

  public ExerciseSet() {
    super();
    this.exercises = new ArrayList<Exercise>();
  }

  public static ExerciseSet fromJson(JSONObject json) {
    ExerciseSet data = new ExerciseSet();
    try {
      if (json.has("id")) {
        data.id = json.getInt("id");
      }
      if (json.has("user_id")) {
        data.userId = json.getInt("user_id");
      }
      if (json.has("title")) {
        data.title = json.getString("title");
      }
      if (json.has("user_exercise_book_id")) {
          data.userExerciseBookId = json.getInt("user_exercise_book_id");
      }
      // completed becomes true only when the timestamp parses. Otherwise both completion fields
      // keep their defaults.
      if (json.has("completed_at") && !json.isNull("completed_at")) {
        try {
          DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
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
      if (json.has("exercises")) {
        Object obj = json.get("exercises");
        if (obj instanceof JSONArray) {
          final JSONArray excercises = (JSONArray)obj;
          for (int i = 0; i < excercises.length(); i++) {
            // An element that is not an object makes getJSONObject throw, and the whole set then
            // comes back null.
            JSONObject jsonObject = excercises.getJSONObject(i);
            if (jsonObject != null) {
              final Exercise exercise = Exercise.fromJson(jsonObject);
              // An exercise that fails its own parse is dropped, and the rest keep their array
              // order.
              if (exercise != null) {
                data.exercises.add(exercise);
              }
            }
          }
        }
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
    dest.writeString(this.title);
    dest.writeInt(this.userId);
    dest.writeInt(this.userExerciseBookId);
    dest.writeByte((byte) (this.completed ? 1 : 0));
    dest.writeString((this.completedAt != null ? this.completedAt.format(dateFormatter) : null));
    dest.writeInt(this.orderIndex);
    dest.writeList(this.exercises);
  }


  public ExerciseSet(Parcel in) {
    this.id = in.readInt();
    this.title = in.readString();
    this.userId = in.readInt();
    this.userExerciseBookId = in.readInt();
    this.completed = in.readByte() != 0;
    String completedAtStr = in.readString();
    // The string was formatted from local time, so it is parsed back without a zone shift.
    this.completedAt = (completedAtStr != null ? LocalDateTime.parse(completedAtStr, dateFormatter) : null);
    this.orderIndex = in.readInt();
    // Exercise's class loader lets the list rebuild its Exercise elements. This read comes last,
    // matching the write order.
    this.exercises = in.readArrayList(Exercise.class.getClassLoader());
  }

}
