/*
 * Shows the confirmation screen after a card is added. onCreateView checks that the message and
 * close text views exist, reads settings and user from the arguments, and wires the close text to
 * a ClickDispatcher with code 16. onViewCreated then stores the navigation controller.
 */
package gr.zallatro.rtpulse.ui.cards;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher;

import gr.zallatro.trainingpro.R;

import app.util2.ViewFinder;

import app.api.model.AppSettings;
import app.api.model.User;

public class SuccessCardAdded extends Fragment {
    public AppSettings settings;
    public User user;
    public NavController navController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_card_complete, container, false);
        int id;
        id = R.id.success_added_card_message;
        TextView successAddedCardMessage = (TextView) ViewFinder.findViewByIdRecursive(id, view);
        if (successAddedCardMessage != null) {
            id = R.id.success_added_card_textview;
            TextView successAddedCardTextview = (TextView) ViewFinder.findViewByIdRecursive(id, view);
            if (successAddedCardTextview != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                LinearLayout root = (LinearLayout) view;
                // Requires a non-null arguments bundle.
                this.settings = getArguments().getParcelable("settings");
                this.user = getArguments().getParcelable("user");
                TextView close = root.findViewById(R.id.success_added_card_textview);
                close.setOnClickListener(new ClickDispatcher(this, 16));
                return root;
            } else {
                id = R.id.success_added_card_textview;
            }
        } else {
            id = R.id.success_added_card_message;
        }
        // id still holds the first view that was not found, so the exception names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws IllegalStateException if no NavController can be found from this view.
        navController = Navigation.findNavController(view);
    }
}
