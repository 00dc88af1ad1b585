/*
 * Builds a tabbed "my reservations" screen and feeds it data the activity shares. onCreateView
 * checks that four required views exist, throwing a NullPointerException naming the first missing
 * one. It then connects a ViewPager2 adapter to the tab layout through a TabLayoutMediator and
 * reads settings, user and company from the arguments. onViewCreated then observes the
 * activity-scoped calendar events for as long as the fragment's view lives.
 */
package gr.zallatro.rtpulse.ui.myreservattions;

import reservations.ReservationPagerAdapter;
import app.api.model.AppSettings;
import app.api.model.Company;
import app.api.model.User;
import app.click.CalendarViewModel;
import app.click.CoursesObserver;
import com.google.android.material.tabs.TabLayoutMediator;
import app.core.FragmentCallback;
import app.reservations.ReservationsViewModel;
import app.util2.ViewFinder;
import gr.zallatro.trainingpro.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.tabs.TabLayout;

public class MyReservationsFragment extends Fragment {

    public ReservationsViewModel viewModel;

    public User user;
    public Company company;
    public AppSettings settings;

    @NonNull
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_my_reservations, container, false);
        // missingId is updated just before each check, so after a failed check it holds the id of
        // the view that was not found: appbar, main_content, myreservations_container, then
        // myreservations_tablayout.
        int missingId = R.id.appbar;
        if (ViewFinder.findViewByIdRecursive(R.id.appbar, view) != null) {
            missingId = R.id.main_content;
            if (ViewFinder.findViewByIdRecursive(R.id.main_content, view) != null) {
                missingId = R.id.myreservations_container;
                if (ViewFinder.findViewByIdRecursive(R.id.myreservations_container, view) != null) {
                    DrawerLayout root = (DrawerLayout) view;
                    if (ViewFinder.findViewByIdRecursive(R.id.myreservations_tablayout, view) != null) {

                        ViewPager2 pager = root.findViewById(R.id.myreservations_container);
                        ReservationPagerAdapter adapter = new ReservationPagerAdapter(this, this, 1);

                        TabLayout tabLayout = root.findViewById(R.id.myreservations_tablayout);

                        // The adapter is set before the mediator is attached, as TabLayoutMediator
                        // needs an adapter at attach time.
                        pager.setAdapter(adapter);

                        // The ViewModel is scoped to the activity, so it is shared with other
                        // fragments of that activity.
                        viewModel = new ViewModelProvider(requireActivity()).get(ReservationsViewModel.class);

                        new TabLayoutMediator(tabLayout, pager, new FragmentCallback(this, 17)).attach();

                        // Arguments must be present, or these reads throw. The fields are filled
                        // after the pager and tabs are wired.
                        settings=getArguments().getParcelable("settings");
                        user=getArguments().getParcelable("user");
                        company=getArguments().getParcelable("company");

                        return root;
                    }
                    missingId = R.id.myreservations_tablayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarViewModel calendarViewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        // Because the view lifecycle owner is used, the observer stops when the view is destroyed
        // and a recreated view registers a new one.
        calendarViewModel.events.observe(getViewLifecycleOwner(), new CoursesObserver(this, 17));
    }
}
