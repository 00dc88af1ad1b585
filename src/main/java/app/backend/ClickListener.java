/*
 * On click, puts the fragment's user, its logged-in user and the settings fixed at construction
 * into a Bundle under user, loggedUser and settings. It then navigates through the fragment's
 * viewBinding: kind 0 goes to the medical destination, and every other kind goes to the notes
 * destination.
 */
package app.backend;

import android.os.Bundle;
import android.view.View;

import app.api.model.AppSettings;
import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

/** ProfileFragment's links: kind 0 opens the medical details, 1 the member's notes. */
public final class ClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final AppSettings settings;
    public final int kind;

    public ClickListener(ProfileFragment fragment, AppSettings settings, int kind) {
        this.fragment = fragment;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putParcelable("user", fragment.user);
        args.putParcelable("loggedUser", fragment.loggedUser);
        args.putParcelable("settings", settings);
        fragment.viewBinding.navigate(kind == 0 ? R.id.nav_profile_medical : R.id.nav_user_notes, args);
    }
}
