/*
 * Shows a weekly calendar and the list of class schedules for the chosen day, which it loads from
 * the server. onCreateView checks that the layout has every view it needs and reads settings and
 * user from the arguments or the activity intent. It then sets up the calendar, list, refresh, ads
 * and buttons, and calls loadSchedules. Picking a day in onDateSelected rewrites the shared date
 * fields (calendar, selectedDate, year, month, dayOfMonth, dayOfWeek, selectedDateText) and
 * reloads. onSchedulesResponse rebuilds the shared courses list from the reply and then requests
 * filters. Cancel and delete go through sendCourseAction and onEditResponse, which both rely on
 * selectedCourse, and for delete on selectedPosition, having been set first.
 */
package gr.zallatro.rtpulse.ui.calendar;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ClassListAdapter;

import com.google.android.gms.ads.AdRequest;

import dialogs.LoadingDialog;

import app.click.CalendarModeClickListener;
import app.click.CalendarViewModel;
import click.CourseActionCallback;
import app.click.CoursesClickListener;
import app.click.CoursesDataCallback;
import click.CoursesMenuProvider;
import app.click.CoursesObserver;
import click.InitializationListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;

import app.reserve.ConfirmListener;
import app.reserve.OptionsDialogFragment;

import fabanimation.AlphaUpdateListener;
import fabanimation.VisibilityEndListener;

import gestures.RecyclerTouchListener;
import app.core.FragmentCallback;

import gr.zallatro.trainingpro.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.api.model.AppSettings;
import app.api.model.ClassSchedule;
import app.api.model.User;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.request.RemoteRequestTask;

import app.support.DelegatingAdapter;

import app.util2.ViewFinder;

public class CoursesFragment extends Fragment implements OnDateSelectedListener, ConfirmListener {
    public NavController navController;
    /**
     * Holds the day last picked, not the current time. onResume moves the calendar widget back to
     * this day.
     */
    public Calendar calendar;
    /**
     * Holds the picked day as "yyyy-MM-dd" text for the filters request. onCreate runs once per
     * fragment, so when the view is rebuilt this text still holds the earlier pick and
     * onCreateView restores calendar from it.
     */
    public String selectedDateText;
    public Date selectedDate;
    /**
     * Index of selectedCourse in courses, or -1 for none. onEditResponse passes it to
     * notifyItemRemoved, so it must match the removed row.
     */
    public int selectedPosition;
    public SimpleDateFormat dateFormat;
    public int year;
    public int month;
    public int dayOfMonth;
    public int dayOfWeek;
    public RecyclerView coursesList;
    public ClassListAdapter coursesAdapter;
    public MaterialCalendarView calendarView;
    public ClassSchedule selectedCourse;
    public boolean loading;
    /**
     * The adapter is given this same list object, so it is cleared and refilled in place and never
     * replaced after the adapter is built.
     */
    public ArrayList courses;
    public User user;
    public int userId;
    public AppSettings settings;
    public LoadingDialog dialogs;
    public TextView creditsView;
    public LinearLayout classesLayout;
    public TextView emptyDayView;
    public FloatingActionButton filterButton;
    public RelativeLayout loadingLayout;
    public SwipeRefreshLayout swipeRefresh;
    public CoursesMenuProvider menuProvider;
    /**
     * For a delete, sendCourseAction reads checkedItems[0], so this must be set before
     * sendCourseAction(1) runs.
     */
    public OptionsDialogFragment repeatOptions;
    /**
     * 0 for filterRoom, filterClass and filterTrainer means no filter. A null filterHours means no
     * hours filter; otherwise entry 0 is the start and entry 1 the end.
     */
    public int filterRoom;
    public String[] filterHours;
    public int filterClass;
    public int filterTrainer;
    public ArrayList tempCourses;
    public String[] defaultHours;
    public ArrayList filteredCourses;
    public ArrayList filterOptions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because it starts as null, the first onCreateView falls back to today.
        selectedDateText = null;
        dialogs = new LoadingDialog(getContext(),false);

        filterRoom = 0;
        filterHours = null;
        filterClass = 0;
        filterTrainer = 0;

        tempCourses = new ArrayList();
        // Start and end of a whole day, in the same two-entry shape as filterHours.
        defaultHours = new String[]{"00:00","23:59"};
        filteredCourses = new ArrayList();
        filterOptions = new ArrayList();

        loading = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_class_calendar, container, false);
        //---- every required view of the layout must be present ----//
        int missingId = R.id.adView;
        // Each check sets missingId before it runs. A failed check breaks out of this block to the
        // throw at the end, which names the first missing view.
        requiredViews:
        {
            // missingId already holds adView for this first check.
            if ((AdView) ViewFinder.findViewByIdRecursive(R.id.adView, view) == null) break requiredViews;
            //----------------------------------------//
            RelativeLayout calendarLayout = (RelativeLayout) view;
            //----------------------------------------//
            missingId = R.id.calendarView;
            if ((MaterialCalendarView) ViewFinder.findViewByIdRecursive(R.id.calendarView, view) == null) break requiredViews;
            missingId = R.id.classeslayout;
            if ((LinearLayout) ViewFinder.findViewByIdRecursive(R.id.classeslayout, view) == null) break requiredViews;
            missingId = R.id.courses_loading_layout;
            if ((RelativeLayout) ViewFinder.findViewByIdRecursive(R.id.courses_loading_layout, view) == null) break requiredViews;
            missingId = R.id.courses_loading_progressbar;
            if ((ProgressBar) ViewFinder.findViewByIdRecursive(R.id.courses_loading_progressbar, view) == null) break requiredViews;
            missingId = R.id.credits;
            if ((TextView) ViewFinder.findViewByIdRecursive(R.id.credits, view) == null) break requiredViews;
            missingId = R.id.emptyday;
            if ((TextView) ViewFinder.findViewByIdRecursive(R.id.emptyday, view) == null) break requiredViews;
            missingId = R.id.filterButton;
            if ((FloatingActionButton) ViewFinder.findViewByIdRecursive(R.id.filterButton, view) == null) break requiredViews;
            missingId = R.id.mainCalendarLayout;
            if ((LinearLayout) ViewFinder.findViewByIdRecursive(R.id.mainCalendarLayout, view) == null) break requiredViews;
            missingId = R.id.mainCourses;
            if ((RecyclerView) ViewFinder.findViewByIdRecursive(R.id.mainCourses, view) == null) break requiredViews;
            missingId = R.id.memberDetailsLayout;
            if ((RelativeLayout) ViewFinder.findViewByIdRecursive(R.id.memberDetailsLayout, view) == null) break requiredViews;
            missingId = R.id.monthView;
            if ((TextView) ViewFinder.findViewByIdRecursive(R.id.monthView, view) == null) break requiredViews;
            missingId = R.id.new_class_fab;
            if ((com.google.android.material.floatingactionbutton.FloatingActionButton) ViewFinder.findViewByIdRecursive(R.id.new_class_fab, view) == null) break requiredViews;
            missingId = R.id.swipeRefreshCourses;
            if ((SwipeRefreshLayout) ViewFinder.findViewByIdRecursive(R.id.swipeRefreshCourses, view) == null) break requiredViews;
            missingId = R.id.weekView;
            if ((TextView) ViewFinder.findViewByIdRecursive(R.id.weekView, view) == null) break requiredViews;
            //----------------------------------------//
            if (getArguments() != null) {
                // Arguments win when present. Otherwise both values come from the host activity's
                // intent extras. user must end up non-null because user.id is read right after.
                settings = getArguments().getParcelable("settings");
                user = getArguments().getParcelable("user");
            }else{
                settings = requireActivity().getIntent().getExtras().getParcelable("settings");
                user = requireActivity().getIntent().getExtras().getParcelable("user");
            }
            userId = user.id;
            creditsView = calendarLayout.findViewById(R.id.credits);
            emptyDayView = calendarLayout.findViewById(R.id.emptyday);
            //----------------------------------------//
            courses = new ArrayList();
            // The same pattern formats selectedDateText here and in onDateSelected, and strips the
            // time of day in onSchedulesResponse.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            calendar = Calendar.getInstance();
            // Non-null only when the view is rebuilt after an earlier pick. If parsing fails,
            // calendar stays at the current moment.
            if(selectedDateText != null){
                try {
                    calendar.setTime(Objects.requireNonNull(dateFormat.parse(selectedDateText)));
                } catch (ParseException e) {}
            }else{
                selectedDateText = dateFormat.format(new Date());
            }
            // selectedDate and the four date parts below feed loadSchedules, so they must be set
            // before it is called further down.
            selectedDate = calendar.getTime();

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            calendarView = calendarLayout.findViewById(R.id.calendarView);
            calendarView.setOnDateChangedListener(this);
            calendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
            // Shows one week at a time. The second edit makes Monday the first column.
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();

            calendarView.state().edit()
                    .setFirstDayOfWeek(DayOfWeek.MONDAY)
                    .commit();

            TextView calendarWeek = calendarLayout.findViewById(R.id.weekView);
            TextView calendarMonth = calendarLayout.findViewById(R.id.monthView);
            calendarWeek.setVisibility(View.GONE);
            calendarWeek.setVisibility(View.GONE);
            //---- set current selected date initialization -------//
            calendarView.setCurrentDate(LocalDate.now());
            calendarView.setSelectedDate(LocalDate.now());
            //---- specify month names in custom text instead of specifying them via theme attributes------//
            calendarView.setTitleFormatter(new DelegatingAdapter(getResources().getTextArray(R.array.mcv_custom_months)));
            //-----------------------------------------------------------------------------------------------------//
            calendarWeek.setOnClickListener(new CalendarModeClickListener(this,calendarWeek,calendarMonth,0));
            calendarMonth.setOnClickListener(new CalendarModeClickListener(this,calendarWeek,calendarMonth,1));
            //--------------------------------------//
            loadingLayout = calendarLayout.findViewById(R.id.courses_loading_layout);
            classesLayout = calendarLayout.findViewById(R.id.classeslayout);

            swipeRefresh = calendarLayout.findViewById(R.id.swipeRefreshCourses);
            swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
            // The same callback class is used here with code 0 as the pull-to-refresh listener,
            // and in loadSchedules and loadFilters with codes 1 and 2 as request callbacks.
            swipeRefresh.setOnRefreshListener(new CoursesDataCallback(this,0));
            //-------------Recycler view for the day's courses -----------------//
            coursesList = calendarLayout.findViewById(R.id.mainCourses);
            coursesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The adapter shares the courses list, so notify calls after changing courses are
            // enough to redraw.
            coursesAdapter = new ClassListAdapter(getContext(),courses);
            coursesList.setAdapter(coursesAdapter);
            coursesList.addOnItemTouchListener(new RecyclerTouchListener(getContext(),coursesList, new FragmentCallback(this, 0)));
            //-------------End Recycler view for the day's courses -----------------//
            //-------------content layout and progress layout visibility----------------//
            loadingLayout.setVisibility(View.VISIBLE);
            classesLayout.setVisibility(View.GONE);
            //-------------- Load schedules data for selected date -------------------//
            loadSchedules();
            //---------------End Load schedules for the selected date --------------//
            //-------------------------ADS------------------------------------------//
            try {
                MobileAds.initialize(requireContext(), new InitializationListener());
                AdView mAdView = calendarLayout.findViewById(R.id.adView);
                if(settings.ads==1) {
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    mAdView.loadAd(adRequestBuilder.build());
                }else mAdView.setVisibility(View.GONE);
            }catch (Exception e){}
            //-----------------------End ADS----------------------------------------//
            //-------------------------FAB-------------------------------------------//
            com.google.android.material.floatingactionbutton.FloatingActionButton newClass = calendarLayout.findViewById(R.id.new_class_fab);
            newClass.setOnClickListener(new CoursesClickListener(this,0));
            //--------------------------------------//
            filterButton = calendarLayout.findViewById(R.id.filterButton);
            filterButton.setOnClickListener(new CoursesClickListener(this,1));
            coursesList.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 1));
            //--------------------------------------//
            if(!user.canAddSchedule)
                newClass.hide();
            //---------------------ViewModel------------------------------------------//
            CalendarViewModel viewModel = (CalendarViewModel) new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
            viewModel.events.observe(getViewLifecycleOwner(), new CoursesObserver(this,0));
            //-------------------------------------------------------------------------//
            return calendarLayout;
        }
        // Reached only through a break above. getResourceName turns missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with addMenuProvider in onViewCreated, so providers don't pile up when the view is
        // rebuilt.
        requireActivity().removeMenuProvider(menuProvider);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Converts the held date to a LocalDate in the device zone and reselects it, so returning
        // to this screen shows the last picked day instead of today.
        LocalDate localSelectedDate = calendar.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        calendarView.setCurrentDate(localSelectedDate);
        calendarView.setSelectedDate(localSelectedDate);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is added each time the view is created. onDestroyView removes it.
        menuProvider = new CoursesMenuProvider(this,0);
        requireActivity().addMenuProvider(menuProvider);
        // Looked up once and then kept, since the fragment outlives its views.
        if(navController==null) {
            navController = Navigation.findNavController(view);
        }
    }

    @Override
    public final void onConfirm() {
        // The course is dropped from the list, and the adapter told about the removal at
        // selectedPosition, only when onEditResponse sees success.
        sendCourseAction(1);
    }

    /**
     * Passing true fades the button out when it is shown, and passing false fades it in when it is
     * not. In the two other cases nothing happens, so repeated calls with the same value don't
     * restart the fade.
     */
    public final void animateFilterButton(boolean visible){
        if(visible && (filterButton.isShown() || filterButton.getVisibility()==View.VISIBLE)){
            //--- When the  FAB is visible ---//
            FloatingActionButton button = filterButton;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
            animator.addUpdateListener(new AlphaUpdateListener(button, 0));
            // Each fade runs for 100 ms. The last argument, 0 or 1, is the only difference between
            // the listeners of the two branches.
            animator.setDuration(100L);
            animator.addListener(new VisibilityEndListener(button, 0));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }else if(!visible && (!filterButton.isShown() || filterButton.getVisibility()!=View.VISIBLE)){
            FloatingActionButton button = filterButton;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.addUpdateListener(new AlphaUpdateListener(button, 1));
            animator.setDuration(100L);
            animator.addListener(new VisibilityEndListener(button, 1));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // CalendarDay months run from 1 to 12
        Calendar selectedCalendar = Calendar.getInstance();
        // getInstance keeps the current time of day, so selectedDate carries that time until
        // onSchedulesResponse cuts it off.
        selectedCalendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
        //----- Retrieve Selected Date -------------------//
        selectedDate = selectedCalendar.getTime();
        calendar = selectedCalendar;
        year = selectedCalendar.get(Calendar.YEAR);
        month = selectedCalendar.get(Calendar.MONTH);
        dayOfMonth = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        dayOfWeek = selectedCalendar.get(Calendar.DAY_OF_WEEK);

        selectedDateText = dateFormat.format(selectedDate);
        // onSchedulesResponse also calls loadFilters once the list arrives.
        loadSchedules();
        loadFilters();
    }

    /**
     * A courseId of 1 passes selectedCourse as "class". Any other value opens the edit screen
     * without a course. navController must already be set by onViewCreated.
     */
    public final void openEditCourse(int courseId){
        Bundle args = new Bundle();
        args.putParcelable("settings",settings);
        args.putParcelable("user",user);
        if(courseId==1) args.putParcelable("class",selectedCourse);
        navController.navigate(R.id.action_nav_calendar_to_nav_edit_course,args,null);
    }

    /**
     * actionId 1 sends "delete" with repeatdel taken from the first option in repeatOptions. Any
     * other value sends "cancel" with repeatdel false. selectedCourse must be non-null.
     */
    public final void sendCourseAction(int actionId){
        String url = getResources().getString(R.string.domain)+"/mobile/schedule/edit";
        boolean repeatlosscredits = false;
        String action = "delete";
        if(actionId==1){
            repeatlosscredits = repeatOptions.checkedItems[0];
        }else action = "cancel";
        String postData = "action="+action+"&token="+ user.token +"&scheduleId="+selectedCourse.id+"&sdate="+selectedCourse.date+"&userId="+userId+"&repeatdel="+repeatlosscredits;
        RemoteRequestTask sendAction = new RemoteRequestTask(requireContext(),url,postData);
        // The callback gets actionId, so the reply can be handled as a cancel or a delete.
        sendAction.callback = new CourseActionCallback(actionId,0,this);
        sendAction.execute(null);
    }

    /**
     * The loading state, selection and refresh spinner are reset before the reply is read, so they
     * are cleared even when the reply is null or an error.
     */
    public final void onSchedulesResponse(JSONObject response) throws JSONException {
        loadingLayout.setVisibility(View.GONE);
        classesLayout.setVisibility(View.VISIBLE);
        courses.clear();
        // Old row indexes no longer apply once the list is rebuilt.
        selectedPosition = -1;
        loading = false;
        if(getActivity()!=null) getActivity().invalidateOptionsMenu();
        // Formatting and then parsing with the date-only pattern leaves selectedDate at midnight
        // of the same day.
        String newSelectedDateText = dateFormat.format(selectedDate.getTime());
        swipeRefresh.setRefreshing(false);
        try {
            selectedDate = dateFormat.parse(newSelectedDateText);
        }catch (ParseException ex) {}

        coursesList.setVisibility(View.VISIBLE);
        emptyDayView.setVisibility(View.GONE);

        // A null reply adds nothing, so the empty-day message is shown below.
        if(response!=null) {
            if (response.has("result") && response.getString("result").equals("success")) {
                // A success reply with a missing or null "schedules" array also counts as an empty
                // day.
                if(response.has("schedules") && !response.isNull("schedules")){
                    try{
                        JSONArray  json = response.getJSONArray("schedules");
                        for (int i = 0; i < json.length(); i++ ) {
                            ClassSchedule course = ClassSchedule.fromJson(json.getJSONObject(i));
                            // Entries for which fromJson returns null are skipped.
                            if (course!=null) {
                                courses.add(course);
                            }
                        }
                    }
                    catch(JSONException e){
                        dialogs.showError(e.getMessage());
                    }
                }
            }else if(response.has("result") && response.getString("result").equals("failed")){
                final String error = response.getString("message");
                dialogs.showError(error);
            }else{
                dialogs.showError(getString(R.string.unknown_error_not));
            }
        }

        // An empty list swaps the list for the empty-day text. Otherwise the adapter redraws from
        // the refilled list.
        if(courses.isEmpty()){
            coursesList.setVisibility(View.GONE);
            emptyDayView.setVisibility(View.VISIBLE);
        }else{
            coursesAdapter.notifyDataSetChanged();
        }
        loadFilters();
        return;
    }

    /**
     * A null reply or a missing result does nothing. A non-success reply without a message also
     * does nothing.
     */
    public final void onEditResponse(JSONObject response, int actionId) throws JSONException {
        if(response!=null) {
            if (response.has("result") && !response.isNull("result")) {
                if (response.getString("result").equals("success")) {
                    // A cancel keeps the row and refreshes every item. A delete removes the
                    // course and reports the removal at selectedPosition, which must match the
                    // course's index.
                    if(actionId==0){
                        coursesAdapter.notifyDataSetChanged();
                        selectedPosition = -1;
                    }
                    else{
                        // remove(Object) drops the first element equal to selectedCourse.
                        // notifyItemRemoved then uses selectedPosition, which is why the two must
                        // agree.
                        courses.remove(selectedCourse);
                        coursesAdapter.notifyItemRemoved(selectedPosition);
                        selectedPosition = -1;
                        if(courses.isEmpty()){
                            coursesList.setVisibility(View.GONE);
                            emptyDayView.setVisibility(View.VISIBLE);
                        }
                    }
                }else if(response.has("message") && !response.isNull("message")){
                    dialogs.showError(response.getString("message"));
                }
            }
        }
    }

    public final void loadSchedules(){
        String url = getResources().getString(R.string.domain)+"/mobile/schedule/index";
        //------------- Retrieve calendar View Selected Schedules ------------//
        String postData = "token="+user.token+"&day="+(dayOfWeek-1)+"&date="+year+"-"+(month+1)+"-"+dayOfMonth;
        // Each filter is appended only when set. Hours go as "start-end"; defaultHours would give
        // "00:00-23:59".
        if(filterRoom!=0)  postData += "&filterroom="+filterRoom;
        if(filterHours!=null)  postData += "&filterhours="+filterHours[0]+"-"+filterHours[1];
        if(filterClass!=0)  postData += "&filterclass="+filterClass;
        if(filterTrainer!=0)  postData += "&filtertrainer="+filterTrainer;
        //------------- End Retrieve calendar View Selected Schedules -------//
        RemoteRequestTask schedules = new RemoteRequestTask(requireContext(),url,postData);
        // Code 1 marks the schedules request. loadFilters uses code 2.
        schedules.callback = new CoursesDataCallback(this,1);
        schedules.execute(null);

    }

    public final void loadFilters(){
        // Stops when the fragment has no activity, since requireContext below would throw.
        if(getActivity()==null) return;
        String url = getResources().getString(R.string.domain)+"/mobile/getfilters";
        //------------- Retrieve calendar View Current Filters ---------------//
        String postData = "date="+selectedDateText;
        RemoteRequestTask getFilters = new RemoteRequestTask(requireContext(),url,postData);
        getFilters.callback = new CoursesDataCallback(this,2);
        getFilters.execute(null);
        //------------- End Retrieve calendar View Current Filters -----------//
    }
}
