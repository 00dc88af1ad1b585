/*
 * Builds attendee records from JSON with upper-case keys and compares them by their identity
 * fields. fromJson fills only the fields whose keys are present and leaves the rest at Java
 * defaults. equals and hashCode both use id, seat and userId, so the two stay consistent for
 * hash-based collections.
 */
package app.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class Attendee {
  public int id;
  public String name;
  public int userId;
  public int seat;
  public boolean attendance;

  public Attendee() {
  }

  public Attendee(int id, int userId, int seat, String firstname, boolean attandance) {
    this.id = id;
    this.userId = userId;
    this.name = firstname;
    this.seat = seat;
    this.attendance = attandance;
  }

  public static Attendee fromJson(final JSONObject json) {
    Attendee data = new Attendee();
    try {
      if (json.has("ID")) {
        data.id = json.getInt("ID");
      }
      if (json.has("USERID")) {
        data.userId = json.getInt("USERID");
      }
      if (json.has("FIRSTNAME")) {
        // If FIRSTNAME is present but LASTNAME is not, getString throws. The catch below then
        // returns the object with SEAT and ATTENDANCE still unread.
        data.name = json.getString("FIRSTNAME") + " " + json.getString("LASTNAME");
      }
      if (json.has("SEAT")) {
        data.seat = json.getInt("SEAT");
      }
      if (json.has("ATTENDANCE")) {
        data.attendance = json.getBoolean("ATTENDANCE");
      } else {
        data.attendance = false;
      }
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
    return data;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Attendee)) {
      return false;
    }

    final Attendee attendee = (Attendee) o;

    if (this.id != attendee.id) {
      return false;
    }
    if (this.seat != attendee.seat) {
      return false;
    }
    return this.userId == attendee.userId;

  }

  @Override
  public int hashCode() {
    // For id 1, seat 2 and userId 3 the result is (1 * 31 + 2) * 31 + 3 = 1026. Name and
    // attendance are left out, as they are in equals.
    int result = this.id;
    result = 31 * result + this.seat;
    result = 31 * result + this.userId;
    return result;
  }

}
