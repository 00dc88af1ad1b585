/*
 * Edits or creates a class schedule entry. onCreateView inflates the form, checks that every
 * required view exists, reads the "user", "class" and "settings" arguments, pre-fills the inputs
 * from an existing schedule, hides the content behind a loading layout, and starts three table
 * requests through loadTable that share one m3_2 object. onTableLoaded takes a table name with its
 * JSON response, fills the trainers, courses or rooms list, and binds it to its spinner with the
 * entry matching the schedule selected. onScheduleSaved handles the save reply, replaces the
 * schedule on success, hides the keyboard and reveals the form again. The lists, the index fields
 * and schedule are the state these methods share.
 */
package gr.zallatro.rtpulse.ui.calendar;

import app.core.DeferredAction;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import app.request.RemoteRequestTask;

import callbacks.TableCallback;

import app.click.ClickDispatcher;

import com.google.android.gms.internal.ads.m3_2;

import dialogs.LoadingDialog;

import app.util2.ViewFinder;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.AvailableCourse;
import app.api.model.Room;
import app.api.model.ClassSchedule;
import app.api.model.AppSettings;
import app.api.model.User;

public class EditClassFragment extends Fragment {
    public Spinner trainerSpinner;
    public Spinner classSpinner;
    public Spinner roomSpinner;
    public DatePicker datePicker;
    public TimePicker timePicker;
    public LoadingDialog messages;
    /**
     * Filled by onTableLoaded in response order and handed directly to the spinner adapters, so a
     * position in a list is the same position in its spinner.
     */
    public ArrayList trainers;
    public ArrayList courses;
    public ArrayList rooms;
    /**
     * Position of the entry that matches the current schedule. onCreateView resets each index to
     * 0, so with no match the spinner selects its first entry.
     */
    public int trainerIndex;
    public int classIndex;
    public int roomIndex;
    public EditText seatsInput;
    public ScrollView topLayout;
    public RelativeLayout loadingLayout;
    public User user;
    public CheckBox weeklyCheck;
    /**
     * Null when the "class" argument is absent; every use is null-checked, and a successful save
     * replaces it with the server's copy.
     */
    public ClassSchedule schedule;
    /**
     * Set only when the user may edit just their own schedule; it then holds the user's id.
     */
    public int trainerId;
    public int roomId;
    public Button saveButton;
    public ProgressBar progressBar;
    public LinearLayout roomSelectionLayout;

    /**
     * Builds a form-style POST to the domain resource plus "/mobile/data/get" and runs it as a
     * RemoteRequestTask whose TableCallback carries this fragment, the table name and pending. For
     * table "Room" with a schedule whose classId is 7, the body is
     * "token=<token>&table=Room&response=true&course_id=7".
     */
    public final void loadTable(String table, m3_2 pending) throws IOException {
        // pending.a is raised under the object's lock, on the calling thread, before the request
        // is started.
        synchronized (pending) {
            pending.a++;
        }

        String postUrl = this.getResources().getString(R.string.domain) + "/" + "mobile/data/get";
        String postBody = "token=" + this.user.token + "&table=" + table + "&response=true";
        // course_id is sent with all three tables, but only when an existing schedule is being
        // edited.
        if (this.schedule != null) {
            postBody += "&course_id=" + this.schedule.classId;
        }

        RemoteRequestTask asyncTask = new RemoteRequestTask(requireContext(), postUrl, postBody);
        asyncTask.callback = new TableCallback(this, table, pending, 1);
        asyncTask.execute(null);
    }

    /**
     * A null response is ignored without any message. Data is parsed only when "result" is exactly
     * "success" and "data" is present and non-null. A table name that no case handles does
     * nothing. A failure shows the server's "message" if there is one and otherwise nothing.
     */
    public final void onTableLoaded(String table, JSONObject response) throws JSONException {
        if (response == null) return;
        if (response.has("result") && !response.isNull("result") && response.getString("result").equals("success")) {
            if (response.has("data") && !response.isNull("data")) {
                JSONArray data = response.getJSONArray("data");
                switch (table) {
                    case "TRAINERS":
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            User trainer = User.fromJson(item);
                            // A failed parse adds nothing, so the index is the position in
                            // trainers. With no match it stays 0, the first entry.
                            if (trainer != null) {
                                if (this.schedule != null && this.schedule.trainerId == trainer.id) {
                                    this.trainerIndex = trainers.size();
                                }
                                trainers.add(trainer);
                            }
                        }

                        // The adapter is built once, after the loop, over the whole list, so the
                        // selection index already points into the finished list.
                        ArrayAdapter<User> dataAdapterTrainer = new ArrayAdapter<User>(this.requireActivity(), android.R.layout.simple_spinner_item, trainers);
                        dataAdapterTrainer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        trainerSpinner.setAdapter(dataAdapterTrainer);
                        trainerSpinner.setSelection(this.trainerIndex);
                        break;
                    case "Class":
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            
                            AvailableCourse course = null;
                            try {
                                // Lower-case keys are read after upper-case ones and overwrite
                                // them, so {"ID":3,"id":5} gives course.id 5, while the match
                                // below still compares against 3. DURATION is stored in flags.
                                course = new AvailableCourse();
                                if (item.has("ID")) course.id = item.getInt("ID");
                                if (item.has("id")) course.id = item.getInt("id");
                                if (item.has("NAME")) course.name = item.getString("NAME");
                                if (item.has("name")) course.name = item.getString("name");
                                if (item.has("DURATION")) course.flags = item.getInt("DURATION");
                                if (item.has("duration")) course.flags = item.getInt("duration");
                            } catch (JSONException e) {
                                course = null;
                            }
                            // A failed parse adds nothing, so classIndex is taken from the list
                            // size, which matches the course's position in the spinner.
                            if (course != null) {
                                // The match prefers "ID" and otherwise uses the parsed id.
                                if (this.schedule != null && this.schedule.classId == item.optInt("ID", course.id)) {
                                    this.classIndex = courses.size();
                                }
                                courses.add(course);
                            }
                        }

                        ArrayAdapter<AvailableCourse> dataAdapterClass = new ArrayAdapter<AvailableCourse>(this.requireActivity(), android.R.layout.simple_spinner_item, courses);
                        dataAdapterClass.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        classSpinner.setAdapter(dataAdapterClass);
                        classSpinner.setSelection(this.classIndex);
                        break;
                    // Both spellings are parsed the same way; loadTable is called with "Room".
                    case "Room":
                    case "rooms":
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            Room room = null;
                            try {
                                room = new Room();
                                // Unlike courses, else-if means the upper-case key wins here:
                                // {"ID":3,"id":5} gives room.id 3.
                                if (item.has("ID")) room.id = item.getInt("ID");
                                else if (item.has("id")) room.id = item.getInt("id");
                                if (item.has("NAME")) room.name = item.getString("NAME");
                                else if (item.has("name")) room.name = item.getString("name");
                            } catch (JSONException e) {
                                room = null;
                            }
                            if (room != null) {
                                // A schedule without a room never matches, so roomIndex stays 0.
                                if (this.schedule != null && this.schedule.room != null && this.schedule.room.id == room.id) {
                                    this.roomIndex = rooms.size();
                                }
                                rooms.add(room);
                            }
                        }
                        
                        // When no room parsed, the whole room selection block is hidden and the
                        // room spinner gets no adapter.
                        if (!rooms.isEmpty()) {
                            ArrayAdapter<Room> dataAdapterRoom = new ArrayAdapter<Room>(this.requireActivity(), android.R.layout.simple_spinner_item, rooms);
                            dataAdapterRoom.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            roomSpinner.setAdapter(dataAdapterRoom);
                            roomSpinner.setSelection(this.roomIndex);
                        } else {
                            roomSelectionLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else if (response.has("message") && !response.isNull("message")) {
            this.messages.showError(response.getString("message"));
        }
    }

    /**
     * Only a "success" result replaces the schedule and shows the saved message, and only "failed"
     * shows the server message. Any other result shows nothing, and a null reply shows a generic
     * error. In all cases the keyboard is hidden and the form is shown again, so the loading state
     * always ends here.
     */
    public final void onScheduleSaved(JSONObject response) throws JSONException {
        if (response != null) {
            if (response.has("result") && !response.isNull("result") && response.getString("result").equals("success")) {
                // getJSONObject throws JSONException if "schedule" is missing, and that exception
                // reaches the caller before the keyboard and layout steps.
                this.schedule = ClassSchedule.fromJson(response.getJSONObject("schedule"));
                this.messages.showMessage(this.getString(R.string.save_class), "");
            } else if (response.has("result") && !response.isNull("result") && response.getString("result").equals("failed")) {
                this.messages.showError(response.getString("message"));
            }
        } else {
            this.messages.showError(this.getString(R.string.unknown_error_not));
        }

        // Hide keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.requireView().getWindowToken(), 0);

        // Show content
        this.topLayout.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment returns the view itself.
        View view = inflater.inflate(R.layout.fragment_edit_class, container, false);
        // The inflated layout must contain all of these views
        requireChildView(view, R.id.class_date);
        requireChildView(view, R.id.class_datePicker);
        requireChildView(view, R.id.class_label);
        requireChildView(view, R.id.class_save_button);
        requireChildView(view, R.id.class_seats);
        requireChildView(view, R.id.class_spinner);
        requireChildView(view, R.id.class_time_label);
        requireChildView(view, R.id.class_timePicker);
        requireChildView(view, R.id.class_weekly_checkBox);
        requireChildView(view, R.id.edit_class_loading_layout);
        requireChildView(view, R.id.edit_class_loading_prograssbar);
        requireChildView(view, R.id.edit_class_main_layout);
        requireChildView(view, R.id.edit_class_top_layout);
        requireChildView(view, R.id.edit_class_trainer_layout);
        requireChildView(view, R.id.edit_course_room_label);
        requireChildView(view, R.id.edit_course_room_selection_layout);
        requireChildView(view, R.id.edit_course_room_spinner);
        requireChildView(view, R.id.seats_label);
        requireChildView(view, R.id.trainer_label);
        requireChildView(view, R.id.trainer_spinner);

        Button button = (Button) view.findViewById(R.id.class_save_button);
        this.saveButton = button;
        this.progressBar = (ProgressBar) view.findViewById(R.id.edit_class_loading_prograssbar);
        this.topLayout = (ScrollView) view.findViewById(R.id.edit_class_top_layout);
        this.loadingLayout = (RelativeLayout) view.findViewById(R.id.edit_class_loading_layout);
        this.messages = new LoadingDialog(requireActivity(), false);

        // getArguments() and "user" must be non-null: user.token is read in loadTable and the
        // permission flags are read further down.
        this.user = this.getArguments().getParcelable("user");
        this.schedule = this.getArguments().getParcelable("class");
        AppSettings settings = this.getArguments().getParcelable("settings");
        this.trainers = new ArrayList();
        this.courses = new ArrayList();
        this.rooms = new ArrayList();
        // Reset before any request is issued, so a list whose loaded data has no match selects its
        // first entry.
        this.trainerIndex = 0;
        this.classIndex = 0;
        this.roomIndex = 0;

        // The form stays hidden while the tables load; onScheduleSaved makes it visible again.
        topLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        final TextView trainerLabel = (TextView) view.findViewById(R.id.trainer_label);
        this.roomSelectionLayout = (LinearLayout) view.findViewById(R.id.edit_course_room_selection_layout);
        this.trainerSpinner = (Spinner) view.findViewById(R.id.trainer_spinner);
        this.classSpinner = (Spinner) view.findViewById(R.id.class_spinner);
        this.roomSpinner = (Spinner) view.findViewById(R.id.edit_course_room_spinner);
        this.seatsInput = (EditText) view.findViewById(R.id.class_seats);
        this.datePicker = (DatePicker) view.findViewById(R.id.class_datePicker);
        this.timePicker = (TimePicker) view.findViewById(R.id.class_timePicker);
        this.weeklyCheck = (CheckBox) view.findViewById(R.id.class_weekly_checkBox);
        LinearLayout trainerLayout = (LinearLayout) view.findViewById(R.id.edit_class_trainer_layout);
        timePicker.setIs24HourView(true);

        // settings is optional; without it the layout's own trainer and room labels stay.
        if (settings != null && settings.trainerLabel != null) trainerLabel.setText(settings.trainerLabel);
        if (settings != null && settings.roomLabel != null) {
            final TextView roomTextLabel = (TextView) roomSelectionLayout.findViewById(R.id.edit_course_room_label);
            roomTextLabel.setText(settings.roomLabel);
        }

        if (this.schedule != null) {
            seatsInput.setText(String.valueOf(this.schedule.seats));

            // Parse date
            String[] date = this.schedule.date.split("/"); // d "/" M "/" y
            // The date is expected as d/M/y. DatePicker months are zero-based, so a month part of
            // 3 is passed as 2. Fewer than three parts or a non-number throws here.
            datePicker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));

            // Parse time
            String[] time = this.schedule.time.split(":"); // H ":" M
            // setHour and setMinute exist from API 23; older versions use setCurrentHour and
            // setCurrentMinute. A time of "09:30" sets hour 9 and minute 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(Integer.parseInt(time[0]));
            } else {
                timePicker.setCurrentHour(Integer.valueOf(time[0]));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setMinute(Integer.parseInt(time[1]));
            } else {
                timePicker.setCurrentMinute(Integer.valueOf(time[1]));
            }

            // Weekly is the inverse of singleDay.
            weeklyCheck.setChecked(!this.schedule.singleDay);
        }

        // A user allowed to edit only their own schedule gets no trainer choice; the trainer is
        // fixed to their own id. In other cases trainerId is not set here.
        if (this.user.canEditOwnSchedule && !this.user.canEditSchedule) {
            trainerLayout.setVisibility(View.GONE);
            this.trainerId = this.user.id;
        }

        // One object is shared by all three requests and pending.a starts at 0. An IOException
        // from one table shows its message and the next table is still requested; trainers are
        // requested even when their picker is hidden.
        m3_2 pending = new m3_2();
        pending.a = 0;
        try { loadTable("TRAINERS", pending); } catch (IOException e) { this.messages.showError(e.getMessage()); }
        try { loadTable("Class", pending); } catch (IOException e) { this.messages.showError(e.getMessage()); }
        try { loadTable("Room", pending); } catch (IOException e) { this.messages.showError(e.getMessage()); }

        // Listener for the button
        button.setOnClickListener(new ClickDispatcher(this, 0));

        final DeferredAction completeFn = new DeferredAction(this, 9);
        // The action is attached only after all three requests have been started. If pending.a is
        // 0 or less at this point, it runs right away here.
        pending.t = completeFn;
        if (pending.a <= 0) completeFn.run();

        return view;
    }

    /**
     * Searches the whole tree under root. A missing id throws with the full resource name, for
     * example "Missing required view with ID: <package>:id/class_seats".
     */
    private static void requireChildView(View root, int id) {
        if (ViewFinder.findViewByIdRecursive(id, root) == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
