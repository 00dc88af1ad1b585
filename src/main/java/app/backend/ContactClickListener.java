/*
 * Acts on a profile-screen click according to the kind fixed at construction. Kinds 0–2 pass the
 * user's email or a phone number to another app through a mailto or tel intent. Kind 3 navigates
 * to the edit form with the user and logged-in user in a Bundle. Kinds 4–6 drive the fragment's
 * photoSheet and its image pickers. Any kind above 5 behaves like 6.
 */
package app.backend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

/**
 * ProfileFragment's clicks. Kind 0 writes an e-mail, 1 calls the phone, 2 the emergency phone,
 * 3 opens the profile form, 4 shows the photo sheet, 5 picks a photo from the gallery, 6 takes one.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public ContactClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // A null email is joined as the text "null", giving "mailto:null".
                fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.user.email)));
                break;
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.user.phone)));
                break;
            case 2:
                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.user.emergencyPhone)));
                break;
            case 3: {
                Bundle args = new Bundle();
                args.putParcelable("user", fragment.user);
                args.putParcelable("loggedUser", fragment.loggedUser);
                fragment.viewBinding.navigate(R.id.nav_edit_profile, args);
                break;
            }
            case 4:
                fragment.photoSheet.show();
                break;
            case 5:
                // The sheet is dismissed before the picker starts, so it is not left open behind
                // it.
                fragment.photoSheet.dismiss();
                fragment.pickImage();
                break;
            default:
                fragment.photoSheet.dismiss();
                fragment.openCamera();
        }
    }
}
