/*
 * Holds one user search result row and opens that user's profile when the row is tapped. The
 * constructor keeps the image, name, email, phone and credits views and registers the holder as
 * the row's click listener. onClick reads the adapter's clickListener, which must be an
 * OnUserSearchListener, and takes the user, settings and logged user from that listener's
 * SearchResultsFragment.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.OnUserSearchListener;
import gr.zallatro.rtpulse.ui.users.SearchResultsFragment;
import gr.zallatro.trainingpro.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView fullNameView;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView creditsView;
    public final ImageView userImage;
    public final UserExerciseAdapter adapter;

    public SearchResultViewHolder(UserExerciseAdapter adapter, View itemView) {

        super(itemView);

        this.adapter = adapter;

        userImage = itemView.findViewById(R.id.search_result_user_image);

        fullNameView = itemView.findViewById(R.id.search_result_user_full_name);
        emailView = itemView.findViewById(R.id.search_result_user_email);
        phoneView = itemView.findViewById(R.id.search_result_user_phone);
        creditsView = itemView.findViewById(R.id.search_result_user_credits);

        // The holder itself is the click target, so each row's tap reaches onClick with this
        // holder's current position.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        OnUserSearchListener listener = (OnUserSearchListener) adapter.clickListener;
        // No listener without the profile right (see SearchResultsFragment): the row opens nothing.
        if (listener == null) return;
        // The position is read at tap time, not bind time, so it indexes fragment.users as the
        // list stands now.
        int absoluteAdapterPosition = this.getAbsoluteAdapterPosition();
        SearchResultsFragment fragment = listener.fragment;

        Bundle bundle = new Bundle();
        // The element from the fragment's users list is passed on as is, and it must be Parcelable
        // for this cast to hold.
        bundle.putParcelable("user", (Parcelable) fragment.users.get(absoluteAdapterPosition));
        bundle.putParcelable("settings", fragment.settings);
        bundle.putParcelable("loggedUser", fragment.user);

        fragment.binding.navigate(R.id.action_nav_search_users_result_to_nav_profile, bundle, null);
    }

}
