/*
 * Shows a user's full name and health items from the fragment arguments. The items are listed in a
 * vertical RecyclerView with dividers through ClassListAdapter, or a placeholder text is shown
 * when the list is empty. A banner ad loads only when the "settings" argument is present and its
 * ads value is 1, and the edit-medical link is always hidden.
 */
package gr.zallatro.rtpulse.ui.users.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;


import gr.zallatro.trainingpro.R;

import java.util.ArrayList;

import app.util2.ViewFinder;

import app.adapters.ClassListAdapter;

import app.api.model.AppSettings;
import app.api.model.User;

public class ProfileMedicalFragment extends Fragment {


    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile_medical, container, false);
        // Every one of these views must be present in the inflated layout
        int[] requiredIds = {
                R.id.constraintLayout,
                R.id.editmedical,
                R.id.medical_items_recycler,
                R.id.medical_profile_ad,
                R.id.no_medical_info_textview,
                R.id.profile_medical_name
        };
        // Looks for each listed id anywhere under root before any view is used, and throws
        // NullPointerException naming the first resource that is missing.
        for (int id : requiredIds) {
            if (ViewFinder.findViewByIdRecursive(id, root) == null) {
                String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
        }
        // "user" must be present in the arguments; "settings" may be absent, and a null value is
        // treated as ads off.
        final Bundle arguments = getArguments();
        AppSettings settings = arguments.getParcelable("settings");
        User user = arguments.getParcelable("user");
        TextView nameView = root.findViewById(R.id.profile_medical_name);
        nameView.setText(user.getFullName());

        RecyclerView medicalRecycler = root.findViewById(R.id.medical_items_recycler);
        TextView noInfoTextview = root.findViewById(R.id.no_medical_info_textview);

        // healthItems must not be null, since isEmpty is called on it directly; an empty list
        // selects the placeholder branch.
        ArrayList healthEntries = user.healthItems;

        // Exactly one of the recycler and the placeholder text is made visible, and the other is
        // set to GONE.
        if (!healthEntries.isEmpty()) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            medicalRecycler.setLayoutManager(manager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(medicalRecycler.getContext(), manager.getOrientation());
            medicalRecycler.addItemDecoration(dividerItemDecoration);
            ClassListAdapter adapter = new ClassListAdapter(getContext(), healthEntries, 1);
            medicalRecycler.setAdapter(adapter);

            medicalRecycler.setVisibility(View.VISIBLE);
            noInfoTextview.setVisibility(View.GONE);
        } else {
            medicalRecycler.setVisibility(View.GONE);
            noInfoTextview.setVisibility(View.VISIBLE);
        }

        AdView medicalAdView = root.findViewById(R.id.medical_profile_ad);
        // The ad loads only when ads is exactly 1; any other value, or no settings, hides the ad
        // view so it takes no space.
        if (settings != null && settings.ads == 1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            medicalAdView.loadAd(adRequest);
        } else {
            medicalAdView.setVisibility(View.GONE);
        }
        TextView editMedicalText = root.findViewById(R.id.editmedical);
        // The edit link is hidden for every user, so this screen only displays the data.
        editMedicalText.setVisibility(View.GONE);
        return root;
    }
}
