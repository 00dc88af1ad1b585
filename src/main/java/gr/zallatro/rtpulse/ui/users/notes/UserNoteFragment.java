/*
 * Shows one note about a member, either blank for a new note or filled from a "userNote" argument
 * for editing, under the member's name and photo. onCreateView checks the layout, reads the
 * "user", "userNote" and "loggedUser" arguments, and fills the fields. It also attaches
 * UserNoteClickListener codes 0 and 1 to the date field and save button, and builds two
 * UserNoteJsonCallback objects with the same codes. onViewCreated registers the menu provider and
 * stores the NavController that handleSaveResult needs to go back. handleLoadResult and
 * handleSaveResult read a JSON reply whose "result" is "success" or "failed", update the screen
 * and hide the loading layout.
 */
package gr.zallatro.rtpulse.ui.users.notes;

import android.os.Bundle;
import androidx.navigation.Navigation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import click.ClickListener;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import image.ImageLoader;

import java.text.SimpleDateFormat;

import app.api.model.User;
import app.api.model.UserNote;

import androidx.navigation.NavController;

import org.json.JSONException;
import org.json.JSONObject;

import app.usernotes.UserNoteClickListener;
import app.usernotes.UserNoteJsonCallback;

import app.util2.ViewFinder;

public class UserNoteFragment extends Fragment {

    public TextView titleView;
    public EditText dateEditText;
    public EditText contentEditText;
    public Button saveButton;
    public RelativeLayout loadingLayout;

    public User user;
    public User loggedUser;

    public NavController viewHelper;
    public ClickListener menuProvider;
    public LoadingDialog dialogHelper;
    public UserNote userNote;

    /**
     * The pattern pads day and month to two digits, so the same day always gives the same text;
     * handleLoadResult relies on that to compare the field with a loaded date.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Both callbacks are created at the end of onCreateView, so they are null until the view
     * exists.
     */
    public UserNoteJsonCallback dateAction;
    public UserNoteJsonCallback saveAction;

    public UserNoteFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_user_note, container, false);

        // The layout must contain all of these views, otherwise fail like a view binding does
        int[] requiredViewIds = {
                R.id.user_note_content_edit_text,
                R.id.user_note_date_edit_text,
                R.id.user_note_full_name,
                R.id.user_note_loading_layout,
                R.id.user_note_loading_progressbar,
                R.id.user_note_save_button,
                R.id.user_note_title,
                R.id.user_note_user_photo
        };
        // Every id is checked with a recursive search before any lookup below, so the later
        // findViewById calls cannot return null. The first missing id throws with its resource
        // name.
        for (int requiredViewId : requiredViewIds) {
            if (ViewFinder.findViewByIdRecursive(requiredViewId, rootView) == null) {
                String resourceName = rootView.getResources().getResourceName(requiredViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        titleView = rootView.findViewById(R.id.user_note_title);
        dateEditText =  rootView.findViewById(R.id.user_note_date_edit_text);
        contentEditText =  rootView.findViewById(R.id.user_note_content_edit_text);
        loadingLayout = rootView.findViewById(R.id.user_note_loading_layout);
        dialogHelper = new LoadingDialog(requireContext(), false);

        // The arguments bundle must exist and hold "user". A missing "userNote" leaves userNote
        // null, which means a new note is being created.
        user = getArguments().getParcelable("user");
        userNote = getArguments().getParcelable("userNote");

        TextView fullNameTextView = rootView.findViewById(R.id.user_note_full_name);
        fullNameTextView.setText(user.name + " " + user.lastName);
        ImageView userPhoto = rootView.findViewById(R.id.user_note_user_photo);
        // The photo is requested only for a non-empty image name. For example, id 7 and "a.jpg"
        // give domain + "/images/members/7/a.jpg".
        if(user.image != null && !user.image.isEmpty()) {
            ImageLoader imageLoader = new ImageLoader(userPhoto);
            String imageUrl = getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + user.image;
            imageLoader.load(imageUrl);
        }

        // In edit mode the fields are prefilled and the title is switched; otherwise the layout's
        // own title stays.
        if(userNote != null) {
            dateEditText.setText(dateFormat.format(userNote.noteDate));
            contentEditText.setText(userNote.note);
            titleView.setText(requireActivity().getString(R.string.edit_user_note));
        }

        loggedUser = getArguments().getParcelable("loggedUser");

        saveButton = rootView.findViewById(R.id.user_note_save_button);

        // Code 0 marks the date field and code 1 the save button, matching the codes of dateAction
        // and saveAction below.
        dateEditText.setOnClickListener(new UserNoteClickListener(this, 0));
        saveButton.setOnClickListener(new UserNoteClickListener(this, 1));

        dateAction = new UserNoteJsonCallback(this, 0);
        saveAction = new UserNoteJsonCallback(this, 1);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This undoes the addMenuProvider in onViewCreated, so each view registers and removes
        // exactly one provider.
        requireActivity().removeMenuProvider(menuProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An existing provider is reused only when restoring state; otherwise a new ClickListener
        // with code 1 is made.
        if(savedInstanceState == null || menuProvider == null) {
            menuProvider = new ClickListener(this, 1);
        }
        requireActivity().addMenuProvider(menuProvider);

        // The NavController is taken here because it needs the attached view; handleSaveResult
        // calls navigateUp on it.
        viewHelper = Navigation.findNavController(view);
    }

    /**
     * On success, userNote is replaced by the note parsed from "user_note" and the screen switches
     * to edit mode. On "failed", getString throws JSONException if "message" is absent.
     */
    public final void handleLoadResult(JSONObject jsonObject) throws JSONException {
        loadingLayout.setVisibility(View.GONE);

        // A response without "result" takes the unknown-error branch.
        String result = jsonObject.optString("result");
        if(jsonObject.has("result") && result.equals("success"))
        {
            JSONObject noteJSON = jsonObject.getJSONObject("user_note");
            userNote = UserNote.fromJson(noteJSON);

            // Comparing formatted text avoids rewriting the field when it already shows the loaded
            // day.
            if(!dateEditText.getText().toString().equals(dateFormat.format(userNote.noteDate))) {
                dateEditText.setText(dateFormat.format(userNote.noteDate));
            }

            titleView.setText(requireActivity().getString(R.string.edit_user_note));

            // The activity rebuilds its options menu now that userNote is set.
            requireActivity().invalidateOptionsMenu();
        }
        else if(result.equals("failed"))
        {
            String message = jsonObject.getString("message");

            dialogHelper.showMessage(message);
        }
        else
        {
            dialogHelper.showMessage(getString(R.string.unknown_error_not));
        }
    }

    /**
     * Success leaves the screen and failure shows a toast. The loading layout is hidden last,
     * unless the "failed" branch throws for a missing "message", which leaves it visible.
     */
    public final void handleSaveResult(JSONObject jsonObject) throws JSONException {

        String result = jsonObject.optString("result");
        if(jsonObject.has("result") && result.equals("success"))
        {
            viewHelper.navigateUp();
        }
        else if(result.equals("failed"))
        {
            String message = jsonObject.getString("message");
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }

        loadingLayout.setVisibility(View.GONE);
    }

}
