/*
 * Holds the link between a user and a notification, parsed from JSON and written to a Parcel.
 * fromJson returns null on a JSONException. An unparsable viewed value is only dropped, unless its
 * text matches yyyy-MM-dd HH:mm:ss. equals, hashCode and toString use id, userId and
 * notificationId, and toString adds viewed. fromJson leaves notification unset.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserNotification implements Parcelable {

  public static final Parcelable.Creator<UserNotification> CREATOR = new ModelCreator(5);
  public int id;
  public int userId;
  public int notificationId;
  public Date viewed;
  /**
   * Not set by fromJson. writeToParcel writes it before viewed.
   */
  public Notification2 notification;

  public UserNotification() {
  }

  public static UserNotification fromJson(JSONObject json) {
    UserNotification entity = new UserNotification();
    try {
      if (json.has("id")) {
        entity.id = json.getInt("id");
      }
      if (json.has("user_id")) {
        entity.userId = json.getInt("user_id");
      }
      if (json.has("notification_id")) {
        entity.notificationId = json.getInt("notification_id");
      }
      // A missing or null viewed value, or one that fails to parse, stays null.
      if (json.has("viewed") && !json.isNull("viewed")) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
          entity.viewed = simpleDateFormat.parse(json.getString("viewed"));
        } catch (ParseException ignored) {}
      }
    } catch (JSONException e) {
      entity = null;
    }
    return entity;
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserNotification)) return false;
    UserNotification that = (UserNotification) o;
    // viewed and notification play no part here, so two records with different view times compare
    // equal.
    return id == that.id &&
            userId == that.userId &&
            notificationId == that.notificationId;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects get equal hashes.
    return Objects.hash(id, userId, notificationId);
  }

  @Override
  public String toString() {
    return "RTUserNotification{" +
            "id=" + id +
            ", userId=" + userId +
            ", notificationId=" + notificationId +
            ", viewed=" + viewed +
            '}';
  }

  /**
   * The order is id, userId, notificationId and notification, then viewed as text in the pattern
   * fromJson reads, or null.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeInt(this.userId);
    dest.writeInt(this.notificationId);
    dest.writeParcelable(this.notification, flags);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    dest.writeString((this.viewed == null) ? null : simpleDateFormat.format(this.viewed));
  }

}
