/*
 * Turns a JSON banner object into a Parcelable value. fromJson returns null if reading a present
 * key throws JSONException. writeToParcel writes id, active, type and url in that fixed order, and
 * any reader must follow it.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Banner implements Parcelable {

  public static final Parcelable.Creator<Banner> CREATOR = new ModelCreator(6);
  public int id;
  public boolean active;
  public String url;
  public int type;

  public static Banner fromJson(JSONObject json) {
    Banner data = new Banner();
    // A missing active key leaves the banner inactive.
    data.active = false;
    try {
      // A missing or JSON-null id or type stays 0, and a missing or null url stays null.
      if (json.has("id") && !json.isNull("id")) {
        data.id = json.getInt("id");
      }
      if (json.has("active")) {
        data.active = json.getBoolean("active");
      }
      if (json.has("type") && !json.isNull("type")) {
        data.type = json.getInt("type");
      }
      if (json.has("url") && !json.isNull("url")) {
        data.url = json.getString("url");
      }

    } catch (JSONException e) {
      data = null;
    }
    return data;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int paramInt) {
    dest.writeInt(this.id);
    dest.writeByte((byte) (this.active ? 1 : 0));
    dest.writeInt(this.type);
    dest.writeString(this.url);
  }
}
