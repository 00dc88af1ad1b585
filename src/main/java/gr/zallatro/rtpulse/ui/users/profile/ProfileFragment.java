/*
 * Shows a user's profile, either the logged-in user's own or another member's, and lets the
 * profile's owner replace the photo. onCreateView checks the layout, reads the users and settings
 * from the fragment arguments, and starts an asynchronous request to the users/view endpoint whose
 * result goes to a TaskDispatcher. populateViews then fills the fields from user. pickImage and
 * openCamera ask for permission or launch their activities, and startCrop sends an image URI to
 * UCrop. The static uploadImage posts a file as multipart form data. The results of all four
 * launchers go to ActivityResultCallback instances, each built with this fragment and its own
 * integer.
 */
package gr.zallatro.rtpulse.ui.users.profile;

import androidx.navigation.Navigation;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdRequest;


import app.backend.ActivityResultCallback;
import app.backend.ClickListener;
import app.backend.ContactClickListener;
import app.backend.TaskDispatcher;

import app.util2.ViewFinder;

import buffers.BufferSettings;

import app.click.CalendarViewModel;
import app.click.CoursesObserver;

import com.google.android.gms.ads.AdView;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCropActivity;

import dialogs.LoadingDialog;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import helpers.ModMath;

import image.ImageLoader;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import app.api.model.AppSettings;
import app.api.model.User;

import androidx.navigation.NavController;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import app.request.RemoteRequestTask;

import strings.ParcelCollectionReader;

public class ProfileFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. populateViews finds every field under it, so it must be
     * set before populateViews runs.
     */
    public CoordinatorLayout rootLayout;
    public LoadingDialog loadingDialog;
    /**
     * user is the profile on screen. It is viewedUser (argument "user") when that argument is
     * present, otherwise loggedUser (argument "loggedUser"). populateViews later stores the loaded
     * user back into one of the other two.
     */
    public User viewedUser, loggedUser, user;
    public ImageView profileImageView;
    public ProgressBar imageProgressBar;
    public RelativeLayout loadingLayout;
    public BottomSheetDialog photoSheet;
    public String photoPath;
    /**
     * NavController, despite the name. It stays null until onViewCreated assigns it.
     */
    public NavController viewBinding;
    /**
     * The launchers are field initializers because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. Calling it later throws. One permission launcher
     * serves both the camera flow and the gallery flow.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback(this, 3));
    /**
     * Set just before permissionLauncher is launched: 101 from openCamera and 100 from pickImage.
     * It records which flow asked, since both share one launcher.
     */
    public int pendingPermissionRequest;
    public final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 0));
    public final ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 2));

    public final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 1));

    /**
     * Blocking network call, so it must run off the main thread. It sends four parts: token,
     * userId, type and file. It returns the parsed JSON object, or null when an IOException occurs
     * or the response is not valid JSON.
     */
    public static JSONObject uploadImage(ProfileFragment profileFragment, Uri selectedImageUri) throws IOException {
        final String urlUi = profileFragment.getResources().getString(R.string.domain) + "/mobile/uploadImage";
        URL url = new URL(urlUi);
        // This sets a process-wide system property, so it turns off keep-alive for every later
        // HttpURLConnection in the app, not only this one.
        System.setProperty("http.keepAlive", "false");
        final HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        final String lineEnd = "\r\n";
        final String twoHyphens = "--";

        try {
            // The URI's path is used directly as a file path, so only a file: URI, such as the one
            // startCrop builds with Uri.fromFile, names a readable file. A null path throws
            // NullPointerException, which the IOException handler below does not catch.
            final File f = new File(Objects.requireNonNull(selectedImageUri.getPath()));

            // The bearer token comes from a string resource, while the form token below comes from
            // loggedUser.
            connection.setRequestProperty("Authorization", "Bearer " + profileFragment.getString(R.string.auth_token));
            // A random UUID boundary is very unlikely to appear inside the image bytes, which
            // would split the body wrongly.
            final String boundaryString = UUID.randomUUID().toString();

            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // The boundary in this header must be the same string that separates the parts below.
            connection.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundaryString);
            final OutputStream request = connection.getOutputStream();
            final DataOutputStream wr = new DataOutputStream(request);
            // Each part has the form "--boundary", CRLF, header, blank line, value, CRLF. For
            // example, the token part for boundary B is "--B\r\nContent-Disposition: form-data;
            // name=\"token\"\r\n\r\n<token>\r\n".
            wr.writeBytes(twoHyphens + boundaryString + lineEnd);
            wr.writeBytes("Content-Disposition: form-data; name=\"" + "token" + "\"" + lineEnd + lineEnd);
            // The request is authenticated as the logged user, but the userId part is the id of
            // the profile on screen.
            wr.writeBytes(profileFragment.loggedUser.token + lineEnd);

            wr.writeBytes(twoHyphens + boundaryString + lineEnd);
            wr.writeBytes("Content-Disposition: form-data; name=\"" + "userId" + "\"" + lineEnd + lineEnd);
            wr.writeBytes(profileFragment.user.id + lineEnd);

            wr.writeBytes(twoHyphens + boundaryString + lineEnd);
            wr.writeBytes("Content-Disposition: form-data; name=\"" + "type" + "\"" + lineEnd + lineEnd);
            wr.writeBytes("user_image" + lineEnd);

            wr.writeBytes(twoHyphens + boundaryString + lineEnd);
            wr.writeBytes("Content-Disposition: form-data; name=\"" + "file" + "\"; filename=\"" + f.getName() + "\"" + lineEnd + lineEnd);
            int bufferSize = BufferSettings.size;
            // The whole file is read into memory and written in one call.
            wr.write(Files.readAllBytes(f.toPath()));

            wr.writeBytes(lineEnd);
            // The closing delimiter is the boundary with "--" on both sides, ending the multipart
            // body.
            wr.writeBytes(twoHyphens + boundaryString + twoHyphens + lineEnd);

            wr.flush();
            wr.close();

            // For an HTTP error status, getInputStream throws IOException, which the outer catch
            // turns into a null result.
            final InputStream strInput = connection.getInputStream();

            InputStreamReader inputStreamReader = new InputStreamReader(strInput);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // readLine drops the line breaks, so a multi-line JSON reply is joined into one line.
            // The JSON stays valid because the breaks were only whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            String jsonResponse = stringBuilder.toString();

            try {
                final JSONObject json = new JSONObject(jsonResponse);
                // The reader is closed only when parsing succeeds. On a parse failure the method
                // returns null without closing it.
                reader.close();
                return json;
            } catch (Exception e) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            // connection is never null here. disconnect runs on every exit, including the returns
            // inside the try.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Without camera permission, this call only requests the permission and returns. No camera
     * intent is sent on that call.
     */
    public final void openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissionRequest = 101;
            permissionLauncher.launch(Manifest.permission.CAMERA);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared in the manifest. The
                // content URI lets the camera app write into this app's private folder.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "gr.zallatro.rtpulse.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // If createImageFile threw, photoFile is null and nothing is launched, with no
                // message to the user.
                cameraLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * createTempFile appends random digits after the yyyyMMdd_HHmmss prefix, so two shots in the
     * same second still get distinct names. The RTPulse subfolder is created here when absent
     * (the upload deletes it).
     */
    public final File createImageFile() throws IOException {
        // SimpleDateFormat without a Locale formats with the device's default locale.
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // getExternalFilesDir is app-specific storage, so no storage permission is needed. The
        // mkdirs result is ignored; if the folder is missing, createTempFile below throws
        // IOException.
        new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM), "RTPulse").mkdirs();

        final File image = File.createTempFile(
                ParcelCollectionReader.join("JPEG_", timeStamp, "_"), /* prefix */
                ".jpg", /* suffix */
                new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM), "RTPulse")    /* directory */
        );

        // photoPath keeps the file path form so it can be read back as a file after the camera
        // returns.
        photoPath = "file://" + image.getAbsolutePath();
        return image;
    }

    /**
     * loggedUser and user must both be set before this is called. It returns true when their ids
     * differ.
     */
    public final boolean isViewingOtherUser() {
        return loggedUser.id != user.id;
    }

    public final void startCrop(@NonNull Uri uri) {
        // getFileExtensionFromUrl reads the extension from the end of the URI string. For
        // ".../photo.png" it gives "png"; for a content URI with no extension it gives an empty
        // string.
        String fileName = ModMath.buildFileName("profile.", MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        // The crop output lives in the cache directory under a name built only from the extension,
        // so each new crop overwrites the previous output of the same type.
        File file = new File(requireActivity().getCacheDir(), fileName);
        Uri destinationUri = Uri.fromFile(file);
        Intent intent = new Intent();
        // Create UCrop intent with source, destination and aspect ratio
        Bundle extras = new Bundle();
        // These are the extra keys UCropActivity reads for source, destination and aspect ratio.
        extras.putParcelable("com.yalantis.ucrop.InputUri", uri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        // 80:100 fixes the crop frame at a 4:5 portrait ratio.
        extras.putFloat("com.yalantis.ucrop.AspectRatioX", 80.0F);
        extras.putFloat("com.yalantis.ucrop.AspectRatioY", 100.0F);
        // UCropActivity is started explicitly by class instead of through UCrop's builder, so the
        // extras above are its entire configuration.
        intent.setClass(requireActivity(), UCropActivity.class);
        intent.putExtras(extras);
        cropLauncher.launch(intent);
    }

    public final void pickImage() {
        // Below API 33 the gallery needs READ_EXTERNAL_STORAGE; from API 33 (TIRAMISU) it needs
        // READ_MEDIA_IMAGES instead. Both branches record 100 and return without opening the
        // picker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissionRequest = 100;
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissionRequest = 100;
            permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String[] mimeTypes = {"image/jpeg", "image/png"};
            // EXTRA_MIME_TYPES limits the selection to JPEG and PNG in pickers that honour it.
            pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            pickImageLauncher.launch(pickImageIntent);
        }
    }

    /**
     * Needs user, loggedUser, loadingDialog and rootLayout to be set. Any text field that is null
     * or empty shows the "unknown" string instead.
     */
    public final void populateViews() {
        TextView name = rootLayout.findViewById(R.id.profile_name);
        TextView credits = rootLayout.findViewById(R.id.profile_credits);
        TextView creditsExpiration = rootLayout.findViewById(R.id.profile_credits_expiration);
        TextView birth = rootLayout.findViewById(R.id.profile_birthday);
        TextView height = rootLayout.findViewById(R.id.profile_height);
        TextView weight = rootLayout.findViewById(R.id.profile_weight);
        TextView email = rootLayout.findViewById(R.id.profile_email);
        TextView phone = rootLayout.findViewById(R.id.profile_phone);
        TextView address = rootLayout.findViewById(R.id.profile_address);
        TextView job = rootLayout.findViewById(R.id.profile_job);
        TextView em_phone = rootLayout.findViewById(R.id.profile_em_phone);
        TextView country = rootLayout.findViewById(R.id.profile_country);
        TextView city = rootLayout.findViewById(R.id.profile_city);
        TextView zip = rootLayout.findViewById(R.id.profile_zip);
        TextView gender = rootLayout.findViewById(R.id.profile_gender);
        name.setText(user.getFullName());

        String link = user.image;
        if (!link.isEmpty() && getContext() != null) {
            // With a user id of 42 and image "a.jpg", this loads
            // <domain>/images/members/42/a.jpg. It is skipped while detached from a context.
            // user.image must be non-null.
            new ImageLoader((ImageView) rootLayout.findViewById(R.id.profile_user_photo)).load(getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + link);
        }

        // Finalize users objects
        if (loggedUser.id == user.id) {
            // When the loaded profile is the logged user's own, it replaces loggedUser here and is
            // passed to MainActivity.updateLoggedUser.
            loggedUser = user;
            ((MainActivity) requireActivity()).updateLoggedUser(user);
        } else {
            viewedUser = user;
        }

        // Credits are shown as formatted by loadingDialog.format rather than as a raw number.
        credits.setText(loadingDialog.format(user.credits));
        String unknown = requireActivity().getString(R.string.unknown);
        // creditsExpiration and birthday are checked only for null, so an empty string shows a
        // blank field instead of "unknown".
        creditsExpiration.setText(user.creditsExpiration == null ? unknown : user.creditsExpiration);
        birth.setText(user.birthday == null ? unknown : user.birthday);
        height.setText(user.height == null || user.height.isEmpty() ? unknown : user.height);
        weight.setText(user.weight == null || user.weight.isEmpty() ? unknown : user.weight);
        email.setText(user.email == null || user.email.isEmpty() ? unknown : user.email);
        // Email, phone and emergency phone become clickable only on another user's profile and
        // only when the value is present. The listeners get indices 0, 1 and 2.
        if (isViewingOtherUser() && user.email != null && !user.email.isEmpty()) {
            email.setOnClickListener(new ContactClickListener(this, 0));
        }
        phone.setText(user.phone == null || user.phone.isEmpty() ? unknown : user.phone);
        if (isViewingOtherUser() && user.phone != null && !user.phone.isEmpty()) {
            phone.setOnClickListener(new ContactClickListener(this, 1));
        }
        address.setText(user.address == null || user.address.isEmpty() ? unknown : user.address);
        job.setText(user.job == null || user.job.isEmpty() ? unknown : user.job);
        em_phone.setText(user.emergencyPhone == null || user.emergencyPhone.isEmpty() ? unknown : user.emergencyPhone);
        if (isViewingOtherUser() && user.emergencyPhone != null && !user.emergencyPhone.isEmpty()) {
            em_phone.setOnClickListener(new ContactClickListener(this, 2));
        }
        // country is treated as a region code and named in the device language. For example, "GR"
        // on an English device shows "Greece".
        country.setText(user.country == null || user.country.isEmpty() ? unknown : new Locale(Locale.getDefault().getLanguage(), user.country).getDisplayCountry());
        city.setText(user.city == null || user.city.isEmpty() ? unknown : user.city);
        zip.setText(user.zip == null || user.zip.isEmpty() ? unknown : user.zip);
        // user.gender indexes genderarray directly, so a value outside the array throws.
        gender.setText(getResources().getStringArray(R.array.genderarray)[user.gender]);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // id is assigned inside each check, so when a lookup returns null the || chain stops and
        // id still holds that missing view's id. The exception message then names the right
        // resource.
        int id;
        if (ViewFinder.findViewByIdRecursive(id = R.id.changeImage, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.countrylabel, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.editprofile, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.loading_profile_image_progress_bar, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.myprofile_ad, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.myprofile_main_layout, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.myprofile_scroll, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.personal_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_address, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_address_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_birthday, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_birthday_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_city, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_country, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_credits, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_credits_expiration, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_credits_expiration_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_credits_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_em_phone, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_em_phone_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_email, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_email_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_gender, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_height, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_height_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_job, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_job_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_loading_prograssbar_layout, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_loading_progressbar, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_medical_details, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_name, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_notes, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_phone, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_phone_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_user_photo, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_weight, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_weight_label, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profile_zip, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profilecitylabel, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profilegenderlabel, rootView) == null || ViewFinder.findViewByIdRecursive(id = R.id.profileziplabel, rootView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root of fragment_profile must be a CoordinatorLayout, or this cast throws.
        rootLayout = (CoordinatorLayout) rootView;
        Context context = getContext();
        loadingDialog = new LoadingDialog(context, false);
        loadingLayout = rootLayout.findViewById(R.id.profile_loading_prograssbar_layout);
        // getArguments() must not be null. The "loggedUser" argument is also required, since its
        // token is read below.
        AppSettings appSettings = getArguments().getParcelable("settings");
        viewedUser = getArguments().getParcelable("user");
        User lUser = loggedUser = getArguments().getParcelable("loggedUser");
        if (viewedUser != null) user = viewedUser;
        else user = lUser;

        profileImageView = rootLayout.findViewById(R.id.profile_user_photo);
        imageProgressBar = rootLayout.findViewById(R.id.loading_profile_image_progress_bar);
        // The photo progress bar starts hidden.
        imageProgressBar.setVisibility(View.GONE);

        TextView editButton = rootLayout.findViewById(R.id.editprofile);
        ImageButton changeImageButton = rootLayout.findViewById(R.id.changeImage);

        // Inflated with a null parent, so layout params on the sheet's root are ignored. The sheet
        // is created once per view and reused.
        final View photoDialog = getLayoutInflater().inflate(R.layout.bottom_sheet_choose_image, null);
        photoSheet = new BottomSheetDialog(requireContext());
        photoSheet.setContentView(photoDialog);

        editButton.setOnClickListener(new ContactClickListener(this, 3));
        changeImageButton.setOnClickListener(new ContactClickListener(this, 4));

        // Editing controls depend on the canEditProfile flag of the profile on screen, not of the
        // logged user.
        if (!user.canEditProfile) {
            changeImageButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
        }

        photoDialog.findViewById(R.id.galleryitem).setOnClickListener(new ContactClickListener(this, 5));
        photoDialog.findViewById(R.id.cameraitem).setOnClickListener(new ContactClickListener(this, 6));

        // The loading overlay is shown before the request starts. This method does not hide it.
        loadingLayout.setVisibility(View.VISIBLE);
        final String hostUrl = getResources().getString(R.string.domain) + "/mobile/users/view";
        // Query parameters are joined by hand without URL encoding. For example, viewing user 42
        // gives "token=<token>&user_id=42&lang=en".
        StringBuilder params = new StringBuilder("token=" + lUser.token);

        if (isViewingOtherUser())
            params.append("&user_id=").append(viewedUser.id);

        params.append("&lang=").append(Locale.getDefault().getLanguage());

        // The request runs asynchronously and its result goes to TaskDispatcher(this, 0), so
        // onCreateView returns before any profile data arrives.
        final RemoteRequestTask task = new RemoteRequestTask(requireContext(), hostUrl, params.toString());
        task.callback = new TaskDispatcher(this, 0);
        task.execute(null);

        AdView adView = rootLayout.findViewById(R.id.myprofile_ad);
        // Load the ad only if ads are enabled in the settings
        if (appSettings != null && appSettings.ads == 1) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
        final TextView notesTextView = rootLayout.findViewById(R.id.profile_notes);

        MainActivity activity = (MainActivity) requireActivity();
        // The top-level destination set is cast to HashSet and changed in place. With nav_profile
        // in it, the toolbar shows the drawer indicator. syncState then refreshes the toggle.
        if (!((HashSet) activity.navConfig.getTopLevelDestinations()).contains(R.id.nav_profile)) {
            ((HashSet) activity.navConfig.getTopLevelDestinations()).add(R.id.nav_profile);
            activity.drawerToggle.syncState();
            activity.drawerToggle.setDrawerIndicatorEnabled(((HashSet) activity.navConfig.getTopLevelDestinations()).contains(R.id.nav_profile));
        }

        // Show the notes textview only if another user's profile is visited and the logged user may see notes
        if (isViewingOtherUser() && lUser.canViewUser) {
            notesTextView.setVisibility(View.VISIBLE);
            adView.setVisibility(View.GONE);
            MainActivity mainActivity = (MainActivity) requireActivity();
            if (((HashSet) mainActivity.navConfig.getTopLevelDestinations()).contains(R.id.nav_profile)) {
                ((HashSet) mainActivity.navConfig.getTopLevelDestinations()).remove(R.id.nav_profile);
                mainActivity.drawerToggle.syncState();
                mainActivity.drawerToggle.setDrawerIndicatorEnabled(((HashSet) mainActivity.navConfig.getTopLevelDestinations()).contains(R.id.nav_profile));
            }
            notesTextView.setOnClickListener(new ClickListener(this, appSettings, 1));
        } else {
            notesTextView.setVisibility(View.GONE);
        }
        final TextView medical = rootLayout.findViewById(R.id.profile_medical_details);
        // The medical details listener is attached on every profile, unlike the notes listener
        // above.
        medical.setOnClickListener(new ClickListener(this, appSettings, 0));

        CalendarViewModel calendarViewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        // The observer is tied to the view lifecycle, so it stops receiving calendar events when
        // this view is destroyed.
        calendarViewModel.events.observe(getViewLifecycleOwner(), new CoursesObserver(this, 18));
        return rootLayout;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Navigation is looked up from the created view, so viewBinding is null before this
        // callback and code must not use it earlier.
        viewBinding = Navigation.findNavController(view);
    }
}
