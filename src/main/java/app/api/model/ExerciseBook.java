/*
 * Parses an exercise book, with its nested exercise sets, from JSON and writes it to a Parcel.
 * from_date and to_date are read as day-precision Date values in the default locale. completed_at
 * is read as a UTC timestamp and shifted to the device zone. Each element of exercise_sets goes
 * through ExerciseSet.fromJson, which in turn parses its exercises, so one call builds the whole
 * tree. A JSONException on the book's own keys makes fromJson return null, while a set that fails
 * to parse is simply left out.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExerciseBook implements Parcelable {

  public static final Parcelable.Creator<ExerciseBook> CREATOR = new ModelCreator(2);
  public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
  public int id;
  public String title;
  public int userId;
  public Date fromDate;
  public Date toDate;
  public boolean completed;
  public LocalDateTime completedAt;
  /**
   * A raw list holding ExerciseSet objects. writeToParcel passes it to writeList, so every element
   * must be something Parcel can write.
   */
  public ArrayList exerciseSets = new ArrayList<ExerciseSet>();

  public ExerciseBook() {
    super();
  }

  public static ExerciseBook fromJson(JSONObject json) {
    ExerciseBook data = new ExerciseBook();
    // A parse failure on from_date or to_date is caught on its own and sets only that date to
    // null.
    SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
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
      if (json.has("from_date")) {
        try {
          data.fromDate = dataFormat.parse(json.getString("from_date"));
        } catch (ParseException e) {
          data.fromDate = null;
        }
      }
      if (json.has("to_date")) {
        try {
          data.toDate = dataFormat.parse(json.getString("to_date"));
        } catch (ParseException e) {
          data.toDate = null;
        }
      }
      // Uses the same UTC-to-local conversion as Exercise. completed is set only when the
      // timestamp parses.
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
      if (json.has("exercise_sets")) {
        Object obj = json.get("exercise_sets");
        // A value for exercise_sets that is not an array is skipped, leaving the list empty.
        if (obj instanceof JSONArray) {
          JSONArray exerciseSets = (JSONArray)obj;
          for (int i = 0; i < exerciseSets.length(); i++) {
            JSONObject jsonObject = exerciseSets.getJSONObject(i);
            if (jsonObject != null) {
              ExerciseSet exerciseSet = ExerciseSet.fromJson(jsonObject);
              // A set whose own parse failed comes back null and is dropped rather than failing
              // the whole book.
              if (exerciseSet != null) {
                data.exerciseSets.add(exerciseSet);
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

  /**
   * Dates go out as serialized values, so a book without a from or to date keeps it null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.title);
    dest.writeInt(this.userId);
    dest.writeSerializable(this.fromDate);
    dest.writeSerializable(this.toDate);
    dest.writeByte((byte) (this.completed ? 1 : 0));
    // completedAt goes out as text in dateFormatter's pattern, already converted to local time.
    dest.writeString((this.completedAt != null ? this.completedAt.format(dateFormatter) : null));
    dest.writeList(this.exerciseSets);
  }

}
