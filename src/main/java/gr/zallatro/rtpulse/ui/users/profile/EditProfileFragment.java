/*
 * Shows a form filled from the "user" argument, and when the save button is pressed it posts every
 * field as a form-encoded body to the server's users/update endpoint, using the token of
 * "loggedUser". The request callback passes the reply to onProfileSaved. If the reply's "result"
 * is "success", the same form values are copied onto the user object and handed to
 * MainActivity.updateUser; otherwise the server's "message" is shown in the loading dialog. The
 * birthday travels as day/month/year in both directions, with the picker's zero-based month
 * shifted by one. The loading overlay stays visible while a request is pending and is hidden once
 * the reply has been handled.
 */
package gr.zallatro.rtpulse.ui.users.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import dialogs.LoadingDialog;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import app.util2.ViewFinder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.User;

import app.request.RemoteRequestTask;

public class EditProfileFragment extends Fragment {

    public EditText nameField, lastNameField, jobField, phoneField,
            emergencyPhoneField, addressField, cityField, zipField, heightField, weightField;

    public Spinner genderSpinner;
    public CountryCodePicker countryPicker;
    public EditText passwordField;
    public DatePicker birthdayPicker;

    /**
     * The profile being edited, read from the arguments in onCreateView; onProfileSaved writes the
     * saved values into this same object before passing it to MainActivity.
     */
    public User user;

    public RelativeLayout loadingLayout;

    public LoadingDialog loadingDialog;

    /**
     * Handles the server reply from the request callback. If the reply is null, result stays null,
     * so neither branch runs and only the dialog and overlay are closed. If the reply has no
     * "result" key, getString throws JSONException, and the callback catches it.
     */
    public final void onProfileSaved(JSONObject jobj) throws JSONException {
        String result = null;
        if (jobj != null) {
            result = jobj.getString("result");
        }
        // On success the user fields are taken from the form, not from the reply, so the stored
        // user matches what was sent; the password field is never copied.
        if (result != null && result.equals("success")) {
            Toast.makeText(requireContext(), getResources().getString(R.string.profile_saved), Toast.LENGTH_SHORT).show();
            user.name = nameField.getText().toString();
            user.lastName = lastNameField.getText().toString();
            final int day = birthdayPicker.getDayOfMonth();
            // DatePicker months are zero-based, so a picker set to 5 March 2020 gives month 2 and
            // stores "5/3/2020"; onCreateView subtracts one again when it reads this string back.
            final int month = birthdayPicker.getMonth() + 1;
            final int year = birthdayPicker.getYear();
            user.birthday = day + "/" + month + "/" + year;
            user.address = addressField.getText().toString();
            user.phone = phoneField.getText().toString();
            user.emergencyPhone = emergencyPhoneField.getText().toString();
            user.job = jobField.getText().toString();


            // Gender is stored as the spinner position, which onCreateView feeds back through
            // setSelection, so the order of the spinner's entries defines the codes.
            user.gender = genderSpinner.getSelectedItemPosition();
            user.country = countryPicker.getSelectedCountryNameCode();
            user.city = cityField.getText().toString();
            user.zip = zipField.getText().toString();
            user.height = heightField.getText().toString();
            user.weight = weightField.getText().toString();

            MainActivity mainActivity = (MainActivity) requireActivity();
            mainActivity.updateUser(user);
        } else if (result != null) {
            if (jobj.has("message")) {
                String message = jobj.getString("message");
                loadingDialog.showError(message);
            }
        }
        // Runs after both branches and after a null reply, so the overlay ends up hidden whenever
        // this method returns normally.
        loadingDialog.dismiss(requireActivity());
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Every one of these views must be present in the inflated layout
        int[] requiredIds = {
                R.id.edit_profile_loading_layout,
                R.id.edit_profile_loading_progressbar,
                R.id.profile_em_phone,
                R.id.profileaddress,
                R.id.profileaddressfield,
                R.id.profilebday,
                R.id.profilebdayfield,
                R.id.profilecity,
                R.id.profilecityfield,
                R.id.profilecountry,
                R.id.profilecountryfield,
                R.id.profileemphonefield,
                R.id.profilegender,
                R.id.profilegenderdield,
                R.id.profileheight,
                R.id.profileheightfield,
                R.id.profilejob,
                R.id.profilejobfield,
                R.id.profilelname,
                R.id.profilelnamefield,
                R.id.profilename,
                R.id.profilenamefield,
                R.id.profilepassword,
                R.id.profilepasswordfield,
                R.id.profilephone,
                R.id.profilephonefield,
                R.id.profilesave,
                R.id.profileweight,
                R.id.profileweightfield,
                R.id.profilezip,
                R.id.profilezipfield
        };
        // Looks for each listed id anywhere under root before any view is used, and throws
        // NullPointerException naming the first resource that is missing.
        for (int id : requiredIds) {
            if (ViewFinder.findViewByIdRecursive(id, root) == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        loadingDialog = new LoadingDialog(requireContext(), false);
        loadingLayout = root.findViewById(R.id.edit_profile_loading_layout);
        final Bundle arguments = getArguments();
        // The arguments must hold "user" and "loggedUser" parcelables: user supplies the id and
        // the values shown, loggedUser supplies the token sent with the save request.
        user = arguments.getParcelable("user");
        User loggedUser = arguments.getParcelable("loggedUser");

        nameField = root.findViewById(R.id.profilenamefield);
        lastNameField = root.findViewById(R.id.profilelnamefield);
        birthdayPicker = root.findViewById(R.id.profilebdayfield);
        jobField = root.findViewById(R.id.profilejobfield);
        phoneField = root.findViewById(R.id.profilephonefield);
        emergencyPhoneField = root.findViewById(R.id.profileemphonefield);
        addressField = root.findViewById(R.id.profileaddressfield);
        cityField = root.findViewById(R.id.profilecityfield);
        zipField = root.findViewById(R.id.profilezipfield);
        heightField = root.findViewById(R.id.profileheightfield);
        weightField = root.findViewById(R.id.profileweightfield);


        genderSpinner = root.findViewById(R.id.profilegenderdield);
        passwordField = root.findViewById(R.id.profilepasswordfield);
        countryPicker = root.findViewById(R.id.profilecountryfield);
        // The overlay is shown while the fields are filled and hidden again just before root is
        // returned.
        loadingLayout.setVisibility(View.VISIBLE);

        Button saveButton = root.findViewById(R.id.profilesave);
        // Each text field is set only for a non-null, non-empty value; otherwise the field keeps
        // the content it has in the layout.
        if (user.name != null && !user.name.isEmpty()) {
            nameField.setText(user.name);
        }
        if (user.lastName != null && !user.lastName.isEmpty()) {
            lastNameField.setText(user.lastName);
        }
        if (user.birthday != null && !user.birthday.isEmpty()) {
            // Expects "day/month/year": "5/3/2020" splits into [5, 3, 2020] and becomes
            // updateDate(2020, 2, 5).
            String[] chunks = user.birthday.split("/");
            birthdayPicker.updateDate(Integer.parseInt(chunks[2]), Integer.parseInt(chunks[1]) - 1, Integer.parseInt(chunks[0]));
        }

        if (user.job != null && !user.job.isEmpty()) {
            jobField.setText(user.job);
        }
        if (user.phone != null && !user.phone.isEmpty()) {
            phoneField.setText(user.phone);
        }
        if (user.emergencyPhone != null && !user.emergencyPhone.isEmpty()) {
            emergencyPhoneField.setText(user.emergencyPhone);
        }
        if (user.address != null && !user.address.isEmpty()) {
            addressField.setText(user.address);
        }

        if (user.city != null && !user.city.isEmpty()) {
            cityField.setText(user.city);
        }
        if (user.zip != null && !user.zip.isEmpty()) {
            zipField.setText(user.zip);
        }
        if (user.height != null && !user.height.isEmpty()) {
            heightField.setText(user.height);
        }

        if (user.weight != null && !user.weight.isEmpty()) {
            weightField.setText(user.weight);
        }


        if (user.country != null && !user.country.isEmpty()) {
            countryPicker.setCountryForNameCode(user.country);
        }
        genderSpinner.setSelection(user.gender);
        // Each click shows the overlay, builds the body from the current widget values, and starts
        // a new task; the reply comes back through task.callback.
        saveButton.setOnClickListener(v -> {
            loadingLayout.setVisibility(View.VISIBLE);
            RemoteRequestTask task;
            try {
                // Text typed by the user goes through encode; the birthday numbers, the gender
                // position and the country name code are appended as they are.
                task = new RemoteRequestTask(requireContext(), getResources().getString(R.string.domain) + "/mobile/users/update",
                        "token=" + loggedUser.token + "&user_id=" + user.id + "&name=" + encode(nameField) + "&lname=" + encode(lastNameField)
                        + "&birthday=" + birthdayPicker.getDayOfMonth() + "/" + (birthdayPicker.getMonth() + 1) + "/" + birthdayPicker.getYear()
                        + "&job=" + encode(jobField) + "&phone=" + encode(phoneField) + "&emphone=" + encode(emergencyPhoneField)
                        + "&address=" + encode(addressField) + "&gender=" + genderSpinner.getSelectedItemPosition()
                        + "&country=" + countryPicker.getSelectedCountryNameCode() + "&city=" + encode(cityField) + "&zip=" + encode(zipField)
                        + "&height=" + encode(heightField) + "&weight=" + encode(weightField) + "&password=" + encode(passwordField));
            } catch (UnsupportedEncodingException e) {
                // If building the body fails, the error is shown and no request is sent.
                loadingDialog.showError(e.getMessage());
                return;
            }
            task.callback = json -> {
                try {
                    onProfileSaved(json);
                } catch (JSONException e) {
                    loadingDialog.showError(e.getMessage());
                    loadingDialog.dismiss(requireActivity());
                    loadingLayout.setVisibility(View.GONE);
                }
            };
            task.execute(null);
        });
        loadingLayout.setVisibility(View.GONE);
        return root;
    }

    /** A typed value as a form field: URL-encoded as UTF-8, as the sign-in and note requests send theirs. */
    private static String encode(EditText field) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(field.getText()), "UTF-8");
    }
}
