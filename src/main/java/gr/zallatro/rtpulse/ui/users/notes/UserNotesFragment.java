/*
 * Lists a member's notes. onCreateView checks the layout, reads "user" and "loggedUser", shows the
 * member's name and photo, and at once sends a request to domain + "/mobile/users/notes/" with the
 * token and user id, with a UserNotesJsonCallback attached, while the loading layout is visible.
 * handleLoadResult refills the shared notes list from the reply and switches between the list and
 * the no-notes message. The ExerciseBookAdapter draws that list in the recycler. The add button
 * goes to a ClickDispatcher with code 21.
 */
package gr.zallatro.rtpulse.ui.users.notes;

import app.adapters.ExerciseBookAdapter;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.Navigation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import image.ImageLoader;

import java.util.ArrayList;

import app.api.model.User;
import app.api.model.UserNote;

import androidx.navigation.NavController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.request.RemoteRequestTask;

import app.usernotes.UserNotesJsonCallback;

import app.util2.ViewFinder;

public class UserNotesFragment extends Fragment {

    /**
     * The same list object is handed to the adapter, so handleLoadResult refills it in place and
     * then calls notifyDataSetChanged.
     */
    public ArrayList notes;
    public RecyclerView notesRecycler;
    public ExerciseBookAdapter adapter;
    public FloatingActionButton addNoteButton;
    public TextView noNotesView;
    public RelativeLayout loadingLayout;

    public User user;
    public User loggedUser;

    public NavController navController;
    public LoadingDialog dialogHelper;
    public UserNotesJsonCallback noteListener;

    public UserNotesFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_user_notes, container, false);

        // The layout must contain all of these views, otherwise fail like a view binding does
        int[] requiredViewIds = {
                R.id.user_note_add_new,
                R.id.user_notes_loading_layout,
                R.id.user_notes_loading_progressbar,
                R.id.user_notes_no_notes,
                R.id.user_notes_recycler,
                R.id.user_notes_title,
                R.id.user_notes_user_full_name,
                R.id.user_notes_user_photo
        };
        for (int requiredViewId : requiredViewIds) {
            if (ViewFinder.findViewByIdRecursive(requiredViewId, rootView) == null) {
                String resourceName = rootView.getResources().getResourceName(requiredViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // The list must exist before the adapter is built from it below.
        notes = new ArrayList();

        Context context = requireContext();

        dialogHelper = new LoadingDialog(context, false);

        user = getArguments().getParcelable("user");

        loadingLayout = rootView.findViewById(R.id.user_notes_loading_layout);

        TextView fullNameTextView = rootView.findViewById(R.id.user_notes_user_full_name);
        fullNameTextView.setText(user.name + " " + user.lastName);
        ImageView userPhoto = rootView.findViewById(R.id.user_notes_user_photo);
        if(user.image != null && !user.image.isEmpty()) {
            ImageLoader imageLoader = new ImageLoader(userPhoto);
            String imageUrl = getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + user.image;
            imageLoader.load(imageUrl);
        }

        notesRecycler = rootView.findViewById(R.id.user_notes_recycler);
        notesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        noNotesView =  rootView.findViewById(R.id.user_notes_no_notes);

        addNoteButton =  rootView.findViewById(R.id.user_note_add_new);

        loggedUser = getArguments().getParcelable("loggedUser");

        // The loading layout stays visible until handleLoadResult hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        String url = getResources().getString(R.string.domain) + "/mobile/users/notes/";
        // For example, token "abc" and user id 7 give "token=abc&user_id=7".
        String parameters = "token=" + loggedUser.token + "&user_id=" + user.id;

        Context context_2 = requireContext();

        // The request starts before the adapter is attached and before onViewCreated sets
        // navController.
        RemoteRequestTask jsonTask = new RemoteRequestTask(context_2, url, parameters);
        jsonTask.callback = new UserNotesJsonCallback(this);
        jsonTask.execute(null);

        // A second callback instance, separate from the request's, is given to the adapter with
        // mode 2.
        noteListener = new UserNotesJsonCallback(this);

        addNoteButton.setOnClickListener(new ClickDispatcher(this, 21));

        adapter = new ExerciseBookAdapter(notes, noteListener, 2);
        notesRecycler.setAdapter(adapter);

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
    }

    /**
     * The notes list is cleared before the result is checked, so a failed reply also empties it.
     * notifyDataSetChanged is called only in the success branch.
     */
    public final void handleLoadResult(JSONObject jsonObject) throws JSONException {
        loadingLayout.setVisibility(View.GONE);

        notes.clear();

        String result = jsonObject.optString("result");
        if(jsonObject.has("result") && result.equals("success"))
        {
            // getString returns an array's text when the field holds an array, so re-parsing works
            // for either an array or a string containing one.
            JSONArray notesJSON = new JSONArray(jsonObject.getString("user_notes"));

            for(int i = 0; i < notesJSON.length(); i++)
            {
                JSONObject noteJSON = notesJSON.getJSONObject(i);
                UserNote note = UserNote.fromJson(noteJSON);
                notes.add(note);
            }

            // An empty array such as "[]" shows the no-notes message and hides the recycler.
            if(notes.isEmpty()) {
                noNotesView.setVisibility(View.VISIBLE);
                notesRecycler.setVisibility(View.GONE);
            } else {
                noNotesView.setVisibility(View.GONE);
                notesRecycler.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
        }
        else if(result.equals("failed"))
        {
            // getString throws JSONException if a failed reply has no "message".
            String message = jsonObject.getString("message");

            dialogHelper.showMessage(message);
        }
        else
        {
            dialogHelper.showMessage(getString(R.string.unknown_error_not));
        }
    }
}
