/*
 * Uploads a profile picture off the main thread and then applies the server's JSON reply to the
 * ProfileFragment that started it. doInBackground stores either the reply or the IOException in
 * fields, and onPostExecute reads those fields, so it must run after doInBackground. On success
 * the user's image name is replaced, the picture view is reloaded, the updated user is passed on,
 * and the app's local DCIM/RTPulse folder is deleted.
 */
package app.backend;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.BackgroundTask;

import files.FileTools;

import image.ProfileImageLoader;

public final class ProfileImageUploadTask extends BackgroundTask {
    public JSONObject response;
    private IOException error;
    public final Uri imageUri;
    public final ProfileFragment fragment;

    public ProfileImageUploadTask(ProfileFragment fragment, Uri imageUri) {
        super(0, false);
        this.fragment = fragment;
        this.imageUri = imageUri;
    }

    @Override
    public final Object doInBackground(Object params) {
        try {
            // A failed upload leaves response null. An IOException is kept so that onPostExecute
            // can show its message.
            this.response = ProfileFragment.uploadImage(this.fragment, this.imageUri);
        } catch (IOException exception) {
            this.error = exception;
        }
        // The return value carries no outcome; onPostExecute reads the response and error fields
        // instead.
        return true;
    }

    @Override
    public final void onPostExecute(Object value) {
        JSONObject response = this.response;
        if (response == null) {
            // Execution still enters the try below, but with a null response, result stays null,
            // so neither branch runs and only the progress bar is hidden.
            this.fragment.loadingDialog.showMessage(this.error != null ? this.error.getMessage() : this.fragment.getString(R.string.unknown_error_not));
        }
        try {
            String result = null;
            if (response != null) {
                result = response.getString("result");
            }
            if (result != null && result.equals("success")) {
                this.fragment.user.image = response.getString("new_image");
                ProfileImageLoader imageLoader = new ProfileImageLoader(this.fragment.profileImageView);
                // With user id 42 and new image "a.jpg", this gives the domain string followed by
                // /images/members/42/a.jpg.
                String imageUrl = this.fragment.getResources().getString(R.string.domain) + "/images/members/" + this.fragment.user.id + "/" + this.fragment.user.image;
                imageLoader.load(imageUrl);
                // Ids equal means the user changed their own picture, so the logged-in user and
                // MainActivity are updated; otherwise only the viewed user is replaced.
                if (this.fragment.loggedUser.id == this.fragment.user.id) {
                    this.fragment.loggedUser = this.fragment.user;
                    ((MainActivity) this.fragment.requireActivity()).onUserUpdated(this.fragment.user);
                } else {
                    this.fragment.viewedUser = this.fragment.user;
                }
                // Clear the locally cached picture folder once the upload succeeded
                File directory = new File(this.fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM), "RTPulse");
                if (directory.exists() && directory.isDirectory()) {
                    try {
                        FileTools.deleteRecursively(directory);
                    } catch (IOException exception) {
                        // A deletion error is only shown; the new picture and user state have
                        // already been applied.
                        this.fragment.loadingDialog.showMessage(exception.getMessage());
                    }
                }
            } else if (result != null && response.has("message") && !response.isNull("message")) {
                result = response.getString("message");
                this.fragment.loadingDialog.showMessage(result);
            }
        } catch (JSONException exception) {
            this.fragment.loadingDialog.showMessage(exception.getMessage());
        }
        // Sits after the try, so the progress bar is hidden in every outcome, including a
        // JSONException.
        this.fragment.imageProgressBar.setVisibility(View.GONE);
    }
}
