package app.backend;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;

import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;

/**
 * ProfileFragment's activity results. Kind 0: a picked image goes to the crop screen. 1: a camera
 * shot (at photoPath) goes to the crop screen. 2: the cropped image is uploaded. 3: a granted
 * permission resumes the pick (100) or the camera (101).
 */
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final ProfileFragment fragment;
    public final int kind;

    public ActivityResultCallback(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 3) {
            if (!(Boolean) result) return;
            if (fragment.pendingPermissionRequest == 100) fragment.pickImage();
            else fragment.openCamera();
            return;
        }
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() != Activity.RESULT_OK) return;
        if (kind == 0) {
            fragment.startCrop(activityResult.getData().getData());
        } else if (kind == 1) {
            fragment.startCrop(Uri.parse(fragment.photoPath));
        } else {
            Uri cropped = activityResult.getData().getParcelableExtra("com.yalantis.ucrop.OutputUri");
            fragment.imageProgressBar.setVisibility(View.VISIBLE);
            new ProfileImageUploadTask(fragment, cropped).execute(null);
        }
    }
}
