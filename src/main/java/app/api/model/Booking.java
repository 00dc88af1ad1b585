/*
 * Builds a booking record from a server JSON object, copying each field only when its key is
 * present, so absent keys leave the Java defaults of 0 or null. A nested schedule object is handed
 * to ClassSchedule.fromJson.
 */
package app.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class Booking {
    public int id;
    public int type;
    public String date;
    public String time;
    public String className;
    public int seat;
    public int credits;
    public int userId;
    public ClassSchedule schedule;

    public Booking() {
    }

    public static Booking fromJson(JSONObject obj) {
        Booking result = new Booking();

        // A JSONException, such as a present key holding a wrongly typed value, stops parsing at
        // that field; the trace is printed and the partly filled booking is still returned, never
        // null.
        try {
            if (obj.has("id")) {
                result.id = obj.getInt("id");
            }

            if (obj.has("type")) {
                result.type = obj.getInt("type");
            }

            if (obj.has("date")) {
                result.date = obj.getString("date");
            }

            if (obj.has("time")) {
                result.time = obj.getString("time");
            }

            if (obj.has("classname")) {
                result.className = obj.getString("classname");
            }

            if (obj.has("seat")) {
                result.seat = obj.getInt("seat");
            }

            if (obj.has("comments")) {
                obj.getString("comments");
            }

            if (obj.has("credits")) {
                result.credits = obj.getInt("credits");
            }

            if (obj.has("user_id")) {
                result.userId = obj.getInt("user_id");
            }

            // ClassSchedule.fromJson returns null when its own parsing fails, so schedule can be
            // null even when the key is present.
            if (obj.has("schedule")) {
                result.schedule = ClassSchedule.fromJson(obj.getJSONObject("schedule"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
