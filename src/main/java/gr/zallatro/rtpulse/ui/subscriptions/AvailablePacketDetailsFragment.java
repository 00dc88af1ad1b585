/*
 * Shows the details of one class packet. Its name, credits, duration, included course names and a
 * formatted price come from the "packet" argument. The "settings" argument supplies the currency
 * code for the price symbol. The "user" argument is stored alongside. The price view is made
 * clickable through a ClickDispatcher bound to this fragment. navController is set after the view
 * exists.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher;

import gr.zallatro.trainingpro.R;

import java.util.ArrayList;
import java.util.Currency;

import app.util2.ViewFinder;

import app.api.model.AppSettings;
import app.api.model.AvailableCourse;
import app.api.model.ClassPackage;
import app.api.model.User;

import androidx.navigation.NavController;

public class AvailablePacketDetailsFragment extends Fragment {

    public AppSettings settings;
    /**
     * Packet being shown, read from the "packet" argument in onCreateView.
     */
    public ClassPackage packet;

    public User user;
    public NavController navController;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_available_packet_details, container, false);

        // Every required child view must exist; otherwise the first missing one is reported
        int missingId = R.id.purchase_packet_buy_textview;
        // Some branches set missingId before the check and others in the else branch. Either way,
        // the first required id that cannot be found reaches the exception at the end.
        if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_buy_textview, view) != null) {
            missingId = R.id.purchase_packet_courses;
            if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_courses, view) != null) {
                missingId = R.id.purchase_packet_courses_included;
                if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_courses_included, view) != null) {
                    if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_credits, view) != null) {
                        if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_credits_label, view) != null) {
                            if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_duration, view) != null) {
                                if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_duration_label, view) != null) {
                                    // The cast requires the inflated layout's root to be a
                                    // FrameLayout.
                                    FrameLayout root = (FrameLayout) view;
                                    if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_price, view) != null) {
                                        if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_title, view) != null) {
                                            settings = getArguments().getParcelable("settings");
                                            user = getArguments().getParcelable("user");
                                            packet = getArguments().getParcelable("packet");

                                            TextView title = root.findViewById(R.id.purchase_packet_title);
                                            TextView credits = root.findViewById(R.id.purchase_packet_credits);
                                            TextView duration = root.findViewById(R.id.purchase_packet_duration);
                                            TextView courses = root.findViewById(R.id.purchase_packet_courses_included);

                                            title.setText(packet.name);

                                            int creds = packet.credits;
                                            // A credits value of -1 shows the localized unlimited
                                            // string; any other value is shown as its number, so
                                            // 10 becomes "10".
                                            credits.setText(creds == -1 ? getResources().getString(R.string.unlimited) : String.valueOf(creds));
                                            // Joins the amount and the unit with one space, so a
                                            // duration of 3 and a durationType of "months" give "3
                                            // months".
                                            duration.setText(packet.duration + " " + packet.durationType);

                                            ArrayList<AvailableCourse> classList = packet.courses;
                                            // A null course list is treated like an empty one, so
                                            // both show the no-classes text.
                                            int cnt = classList != null ? classList.size() : 0;

                                            if (cnt > 0) {
                                                // The text is cleared first, and a newline goes
                                                // between names but not after the last: courses A, B
                                                // and C give "A\nB\nC".
                                                courses.setText("");
                                                for (int i = 0; i < cnt; i++) {
                                                    courses.append(classList.get(i).name);
                                                    if (i < (cnt - 1)) {
                                                        courses.append("\n");
                                                    }
                                                }
                                            } else {
                                                courses.setText(getResources().getString(R.string.no_classes));
                                            }

                                            // Currency.getInstance throws IllegalArgumentException
                                            // for a code that is not ISO 4217 and
                                            // NullPointerException for null. getSymbol depends on
                                            // the default locale.
                                            Currency c = Currency.getInstance(settings.currency);
                                            String currency = c.getSymbol();
                                            TextView price = root.findViewById(R.id.purchase_packet_price);
                                            // Two decimals in the default locale with the symbol
                                            // appended, so a price of 12.5 shows as "12.50"
                                            // followed by the symbol (the decimal separator may be
                                            // a comma in some locales).
                                            price.setText(String.format("%.2f",packet.price) + currency);
                                            // Taps on the price are routed to a ClickDispatcher
                                            // bound to this fragment.
                                            price.setOnClickListener(new ClickDispatcher(this, 18));

                                            return root;
                                        }
                                        missingId = R.id.purchase_packet_title;
                                    } else {
                                        missingId = R.id.purchase_packet_price;
                                    }
                                } else {
                                    missingId = R.id.purchase_packet_duration_label;
                                }
                            } else {
                                missingId = R.id.purchase_packet_duration;
                            }
                        } else {
                            missingId = R.id.purchase_packet_credits_label;
                        }
                    } else {
                        missingId = R.id.purchase_packet_credits;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the created view and is null until this runs.
        navController = Navigation.findNavController(view);
    }
}
