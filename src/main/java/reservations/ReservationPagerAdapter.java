/*
 * Creates the two ViewPager2 pages on demand, in either of two modes. Each page's arguments are a
 * copy of the host fragment's arguments plus its position under "tab".
 */
package reservations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.reservations.PastReservationsFragment;
import app.reservations.ReservationsFragment;
import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;

/**
 * Two tabs that get the host's arguments plus "tab". Mode 0: a class's attendees and wait list
 * (CourseReservationsFragment). Mode 1: the user's current and past reservations.
 */
public final class ReservationPagerAdapter extends FragmentStateAdapter {
    public final Fragment host;
    public final int mode;

    public ReservationPagerAdapter(Fragment fragment, Fragment host, int mode) {
        super(fragment);
        this.host = host;
        this.mode = mode;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment tab;
        if (mode == 0) {
            ReservationListAdapter list = new ReservationListAdapter();
            // In mode 0 the host must be a CourseReservationsFragment. Each new list is recorded
            // on it by position, replacing the earlier one when the pager recreates that page.
            if (position == 0) ((CourseReservationsFragment) host).firstTabList = list;
            else ((CourseReservationsFragment) host).secondTabList = list;
            tab = list;
        } else {
            tab = position == 0 ? new ReservationsFragment() : new PastReservationsFragment();
        }
        // Copying keeps the "tab" key out of the host's own arguments. requireArguments throws if
        // the host has none.
        Bundle args = new Bundle(host.requireArguments());
        args.putInt("tab", position);
        tab.setArguments(args);
        return tab;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
