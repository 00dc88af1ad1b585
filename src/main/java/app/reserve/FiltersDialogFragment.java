/*
 * Builds and runs the schedule filter dialog for a CoursesFragment. onCreateDialog fills the room,
 * class and trainer option lists from the host screen, each headed by an id-0 "all" entry, wires
 * the time range seek bar and the buttons, and preselects the host's current filter values. The
 * views it stores in fields are shared with ClearFiltersListener, FilterDialogClickListener and
 * FilterPredicate, so onCreateDialog must run before any of those. applyFilters copies the chosen
 * room, class, trainer and time labels back into the host and reloads its schedule. Times move
 * between "HH:MM" strings and minutes since midnight through parseTime and formatTime.
 */
package app.reserve;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import app.backend.TaskDispatcher;

import com.ianpinto.androidrangeseekbar.rangeseekbar.RangeSeekBar;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.trainingpro.R;

import androidx.appcompat.app.AlertDialog;

import java.util.stream.IntStream;

import java.io.IOException;
import java.util.ArrayList;

import app.api.model.AvailableCourse;
import app.api.model.Room;
import app.api.model.User;

public final class FiltersDialogFragment extends DialogFragment {
    public final CoursesFragment fragment;
    /**
     * Backing lists for the spinners. onCreateDialog adds the id-0 "all" entry first, so it sits
     * at index 0, which ClearFiltersListener relies on when it selects position 0.
     */
    public final ArrayList<Room> roomOptions;
    public final ArrayList<User> trainerOptions;
    public final ArrayList<AvailableCourse> classOptions;
    /**
     * These labels hold the chosen times as "HH:MM" text. applyFilters reads the time range from
     * these labels, not from the seek bar.
     */
    public TextView minTimeView;
    public TextView maxTimeView;
    public Spinner roomSpinner;
    public Spinner classSpinner;
    public Spinner trainerSpinner;

    public FiltersDialogFragment(CoursesFragment coursesFragment) {
        this.fragment = coursesFragment;
        this.trainerOptions = new ArrayList<>();
        this.roomOptions = new ArrayList<>();
        this.classOptions = new ArrayList<>();
    }

    /** Used when the system recreates the dialog, for instance after a rotation. */
    public FiltersDialogFragment() {
        this(null);
    }

    // A recreated dialog has no schedule screen to filter, so it closes instead of showing.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.fragment == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    /**
     * Converts "HH:MM" to minutes since midnight; for example, "09:30" gives 9*60+30 = 570. Text
     * without a colon throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    public static int parseTime(String str) {
        String[] split = str.split(":");
        return (Integer.parseInt(split[0]) * 60) + Integer.parseInt(split[1]);
    }

    /**
     * The reverse of parseTime: 570 gives 570/60 = 9 and 570%60 = 30, padded to "09:30". Values of
     * 1440 or more give an hour past 23, such as "24:00".
     */
    public static String formatTime(int i) {
        return String.format("%02d", Integer.valueOf(i / 60)) + ":" + String.format("%02d", Integer.valueOf(i % 60));
    }

    /**
     * Reads the three spinner selections and both time labels, stores them in the host's filter
     * fields, then reloads and redraws the host's list. An id of 0 means the "all" entry was
     * chosen.
     */
    public final void applyFilters() {
        String[] hours = {this.minTimeView.getText().toString(), this.maxTimeView.getText().toString()};
        int roomId = ((Room) this.roomSpinner.getSelectedItem()).id;
        int classId = ((AvailableCourse) this.classSpinner.getSelectedItem()).id;
        int trainerId = ((User) this.trainerSpinner.getSelectedItem()).id;
        this.fragment.filterRoom = roomId;
        this.fragment.filterHours = hours;
        this.fragment.filterClass = classId;
        this.fragment.filterTrainer = trainerId;
        try {
            // dead throw keeps the IOException catch compilable
            if (false) {
                throw (IOException) null;
            }
            // loadSchedules runs before notifyDataSetChanged so that the adapter redraws from the
            // reloaded data. The host's filter button is then animated with false.
            this.fragment.loadSchedules();
        } catch (IOException e) {
        }
        this.fragment.coursesAdapter.notifyDataSetChanged();
        this.fragment.animateFilterButton(false);
    }

    /**
     * Inflates the filter layout, caches its views in fields and fills the option lists. When a
     * section has nothing to offer, it hides that spinner and reattaches the next view with a
     * ConstraintSet. The seek bar's overall range comes from the host's defaultHours, while its
     * selected range and the two labels come from the host's current filterHours.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        CoursesFragment coursesFragment = this.fragment;
        View view = requireActivity().getLayoutInflater().inflate(R.layout.popupfilters, null);
        this.roomSpinner = (Spinner) view.findViewById(R.id.roomFilter);
        RangeSeekBar rangeSeekBar = (RangeSeekBar) view.findViewById(R.id.hoursFilter);
        this.classSpinner = (Spinner) view.findViewById(R.id.filterClassSpinner);
        this.trainerSpinner = (Spinner) view.findViewById(R.id.trainerFilter);
        this.minTimeView = (TextView) view.findViewById(R.id.minTimeFilter);
        this.maxTimeView = (TextView) view.findViewById(R.id.maxTimeFilter);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.classesFiltersLayout);
        // When the host's settings give a null label, the string resource is used instead; the
        // all-trainers entry below does the same.
        String roomLabel = coursesFragment.settings.allRoomsLabel;
        if (roomLabel == null) {
            roomLabel = requireActivity().getResources().getString(R.string.all_rooms);
        }
        // Room id 0 stands for every room. It is added before the real rooms so that it sits at
        // position 0.
        this.roomOptions.add(new Room(0, roomLabel));
        // tempCourses is typed as a list of Room and supplies the room choices.
        ArrayList<Room> rooms = coursesFragment.tempCourses;
        if (!rooms.isEmpty()) {
            this.roomOptions.addAll(rooms);
        } else {
            this.roomSpinner.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.connect(rangeSeekBar.getId(), 3, constraintLayout.getId(), 3, 300);
            constraintSet.applyTo(constraintLayout);
        }
        String[] defaultHours = coursesFragment.defaultHours;

        // These are the seek bar's bounds in minutes; for example, "06:00" and "22:00" give 360
        // and 1320. They are also the values the clear button restores.
        final int parseTime = parseTime(defaultHours[0]);
        final int parseTime2 = parseTime(defaultHours[1]);
        // Class entry 0 is the all-classes choice, labelled from the string resource.
        this.classOptions.add(new AvailableCourse(getResources().getString(R.string.all_classes), 0, 0));
        boolean hasClasses = false;
        if (!coursesFragment.filteredCourses.isEmpty()) {
            this.classOptions.addAll(coursesFragment.filteredCourses);
            hasClasses = true;
        } else {
            this.classSpinner.setVisibility(View.GONE);
            ConstraintSet constraintSet2 = new ConstraintSet();
            constraintSet2.clone(constraintLayout);
            constraintSet2.connect(this.trainerSpinner.getId(), 3, rangeSeekBar.getId(), 4, 60);
            constraintSet2.applyTo(constraintLayout);
        }
        // The all-trainers entry has id 0 and an empty last name.
        User user = new User();
        user.id = 0;
        String trainerLabel = coursesFragment.settings.allTrainersLabel;
        user.name = trainerLabel == null ? getResources().getString(R.string.all_trainers) : trainerLabel;
        user.lastName = "";
        this.trainerOptions.add(user);
        if (!coursesFragment.filterOptions.isEmpty()) {
            this.trainerOptions.addAll(coursesFragment.filterOptions);
        } else {
            this.trainerSpinner.setVisibility(View.GONE);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.buttonsLinearLayout);
            ConstraintSet constraintSet3 = new ConstraintSet();
            constraintSet3.clone(constraintLayout);
            int anchorId = hasClasses ? this.classSpinner.getId() : rangeSeekBar.getId();
            constraintSet3.connect(linearLayout.getId(), 3, anchorId, 4, 150);
            constraintSet3.applyTo(constraintLayout);
        }
        // filterHours must hold two "HH:MM" strings. They fill the labels and, once parsed, set
        // the seek bar's selected range.
        String[] selectedHours = coursesFragment.filterHours;
        this.minTimeView.setText(selectedHours[0]);
        this.maxTimeView.setText(selectedHours[1]);
        Integer minValue = parseTime;
        Integer maxValue = parseTime2;
        rangeSeekBar.L = minValue;
        rangeSeekBar.M = maxValue;
        rangeSeekBar.e();
        rangeSeekBar.setSelectedMinValue(parseTime(selectedHours[0]));
        rangeSeekBar.setSelectedMaxValue(parseTime(selectedHours[1]));
        rangeSeekBar.setOnRangeSeekBarChangeListener(new TaskDispatcher(this, 16));
        ((ImageButton) view.findViewById(R.id.closeFiltersButton)).setOnClickListener(new FilterDialogClickListener(this, 0));
        ((Button) view.findViewById(R.id.applyFiltersButton)).setOnClickListener(new FilterDialogClickListener(this, 1));
        ((Button) view.findViewById(R.id.clearFiltersButton)).setOnClickListener(new ClearFiltersListener(this, parseTime, parseTime2, rangeSeekBar));
        // Each spinner is given its list and then preselected by searching that list for the
        // host's current filter id.
        ArrayAdapter<Room> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, this.roomOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.roomSpinner.setAdapter(arrayAdapter);
        // indexOf compares entries through equals against a probe Room that carries only the id,
        // and it returns -1 when nothing matches.
        this.roomSpinner.setSelection(this.roomOptions.indexOf(new Room(coursesFragment.filterRoom, "")));
        ArrayAdapter<AvailableCourse> arrayAdapter2 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, this.classOptions);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.classSpinner.setAdapter(arrayAdapter2);
        // The class is looked up the same way, with a probe AvailableCourse built from the host's
        // filterClass.
        this.classSpinner.setSelection(this.classOptions.indexOf(new AvailableCourse("", coursesFragment.filterClass, 0)));
        ArrayAdapter<User> arrayAdapter3 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, this.trainerOptions);
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.trainerSpinner.setAdapter(arrayAdapter3);
        User user2 = new User();
        user2.id = coursesFragment.filterTrainer;
        user2.name = "";
        user2.lastName = "";
        // Trainers are located by index with FilterPredicate instead of indexOf. The first index
        // whose id equals filterTrainer is chosen, or -1 if none does. For example, options
        // [all(0), trainer 7, trainer 12] with filterTrainer 12 give index 2.
        int orElse = IntStream.range(0, this.trainerOptions.size()).filter(new FilterPredicate(this, user2)).findFirst().orElse(-1);

        this.trainerSpinner.setSelection(orElse);
        builder.setView(view);
        return builder.create();
    }
}
