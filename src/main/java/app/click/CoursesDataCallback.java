/*
 * Handles results for the courses screen, chosen by kind. A swipe refresh reloads schedules
 * through loadSchedules whatever the kind. Kind 1 hands the JSON to onSchedulesResponse. Every
 * other kind parses a filter response into the fragment's room, course and trainer lists and its
 * default hours. Those lists belong to the fragment and are cleared here before each parse.
 */
package app.click;

import app.api.model.AvailableCourse;
import app.api.model.Room;
import app.api.model.User;

import app.callback.EventCallback;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

import java.util.Iterator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoursesDataCallback implements SwipeRefreshLayout.OnRefreshListener, EventCallback{
    public final int kind;

    public final CoursesFragment fragment;

    public CoursesDataCallback(CoursesFragment fragment, int kind){
        this.kind = kind;
        this.fragment =fragment;
    }

    /** Kind 0: a pull on the list reloads the day's classes. */
    @Override
    public void onRefresh() {
        fragment.loadSchedules();
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        // The default label sits before case 1 but only takes kinds other than 1, because Java
        // matches case labels by value, not by position.
        switch (kind){
            default:
                // Clearing comes before the null check, so a null response leaves all three lists
                // empty without showing any error.
                fragment.filterOptions.clear();
                fragment. tempCourses.clear();
                fragment.filteredCourses.clear();
                if (jsonObject== null ) return;
                try{
                    // A missing or null result counts as success. If message is absent, getString
                    // throws and the catch below ends parsing, empties the lists and shows the error.
                    if (jsonObject.has("result") && !jsonObject.isNull("result") &&  !jsonObject.getString("result").equals("success")){
                        // Show the error message
                        fragment.dialogs.showError(jsonObject.getString("message"));

                        return;
                    }
                    // Rooms, classes and trainers are optional: each block runs only when its key
                    // holds a JSON object. Every entry inside must carry the keys read below or
                    // the whole parse fails.
                    if (!jsonObject.isNull("rooms") && jsonObject.get("rooms") instanceof JSONObject){
                        JSONObject roomsJson = jsonObject.getJSONObject("rooms");

                        for (Iterator<String> it = roomsJson.keys(); it.hasNext(); ) {
                            String key = it.next();
                            JSONObject courseJson = (JSONObject) roomsJson.get(key);
                            int id = courseJson.getInt("ID");
                            String name = courseJson.getString("NAME");
                            Room room = new Room(id, name);
                            // Room objects built from ID and NAME are appended to tempCourses.
                            fragment.tempCourses.add(room);
                        }
                    }
                    // Retrieve hours
                    JSONObject hoursJson = jsonObject.getJSONObject("hours");
                    // Unlike the other sections, hours is required. A missing hours object or a
                    // missing from or to string throws into the catch, and rooms already added are
                    // then cleared.
                    String from = hoursJson.getString("from");
                    String to = hoursJson.getString("to");
                    fragment.defaultHours = new String[] {from, to};
                    // filterHours is filled only while still null, so hours the user already
                    // picked survive reloads while defaultHours is replaced on every parse. When
                    // filled, filterHours is the same array object as defaultHours, not a copy.
                    if (fragment.filterHours ==null) {
                        // If no hours are selected, use the default hours
                        fragment.filterHours = fragment.defaultHours;
                    }
                        if(  !jsonObject.isNull("classes") && jsonObject.get("classes") instanceof JSONObject){

                            JSONObject coursesJSON = jsonObject.getJSONObject("classes");

                            for (Iterator<String> it = coursesJSON.keys(); it.hasNext(); ) {
                                String key = it.next();
                                JSONObject courseJson = (JSONObject) coursesJSON.get(key);
                                int id = courseJson.getInt("ID");
                                String name = courseJson.getString("NAME");
                                int duration = courseJson.getInt("DURATION");
                                // Each class becomes an AvailableCourse from NAME, ID and
                                // DURATION, with DURATION read as an int.
                                AvailableCourse c = new AvailableCourse(name, id, duration);
                                fragment.filteredCourses.add(c);
                            }
                        }

                        if (!jsonObject.isNull("trainers") && jsonObject.get("trainers") instanceof JSONObject) {
                            JSONObject trainersJSON = jsonObject.getJSONObject("trainers");
                            for (Iterator<String> it = trainersJSON.keys(); it.hasNext(); ) {
                                String key = it.next();
                                JSONObject courseJson = (JSONObject) trainersJSON.get(key);
                                // Trainers become User objects carrying only ID, NAME and LNAME;
                                // other User fields keep their defaults.
                                User selectedUser = new User();
                                selectedUser.id = courseJson.getInt("ID");
                                selectedUser.name = courseJson.getString("NAME");
                                selectedUser.lastName = courseJson.getString("LNAME");
                                fragment.filterOptions.add(selectedUser);
                            }
                        }


                } catch (JSONException jse)
                {
                    fragment.filterOptions.clear();
                    fragment.tempCourses.clear();
                    fragment.filteredCourses.clear();
                    fragment.dialogs.showError(jse.getMessage());
                }
                // Any JSONException ends parsing, empties the lists and shows the error.
                break;
            case 1:
                try {
                    // A JSONException from the schedules handler is shown as an error dialog; a
                    // null response is passed on unchanged.
                    fragment.onSchedulesResponse(jsonObject);
                } catch (JSONException e) {
                    fragment.dialogs.showError(e.getMessage());
                }
                break;
        }



    }
}
