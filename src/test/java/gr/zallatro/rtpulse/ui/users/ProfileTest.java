/*
 * Tests the profile screen: viewing, staff search with contact links, editing and saving, changing
 * the photo from the gallery or camera with cropping, and the member barcode. loaded waits for
 * ProfileFragment to finish loading, myProfile signs in as Maria and opens it, and maria() reads
 * her stored user to check what the app sent. The photo tests start activities for result, write a
 * small file where the app expects one, and feed results back into main before cropAndUpload runs
 * the UCropActivity the app started. barcode draws the barcode screen and decodes its bitmap with
 * ZXing so the test can compare its text.
 */
package gr.zallatro.rtpulse.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yalantis.ucrop.UCropActivity;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppRun {


    static ProfileFragment loaded(MainActivity main) {
        // Waits for both the fragment type and a hidden loading layout, so the fields are filled
        // before anything reads them.
        waitFor(() -> screen(main) instanceof ProfileFragment && ((ProfileFragment) screen(main)).loadingLayout.getVisibility() == View.GONE);
        return (ProfileFragment) screen(main);
    }

    static MainActivity myProfile() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_profile");
        loaded(main);
        return main;
    }

    JSONObject maria() {
        // The first stored user is Maria.
        return backend.db.optJSONArray("users").optJSONObject(0);
    }

    @Test
    public void profileShowsTheMemberAndTheMedicalDetails() {
        MainActivity main = myProfile();
        // Includes her 10 credits and the emergency number that profile_em_phone dials later.
        assertTrue(visibleTexts(main).containsAll(List.of("Maria Papadopoulou", "10", "Architect", "Greece", "Female", "6900000009")));
        main.findViewById(R.id.profile_medical_details).performClick();
        // The medical details view shows each question with its answer.
        waitFor(() -> visibleTexts(main).containsAll(List.of("Neck or back problems", "Yes", "Allergies", "None")));
    }

    @Test
    public void staffWritesAndCallsAMemberFoundInTheSearch() {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        main.openMenu("nav_search_users");
        // Navigation is asynchronous, so the search field is waited for before it is used.
        waitFor(() -> main.findViewById(R.id.name_search) != null);
        ((EditText) main.findViewById(R.id.name_search)).setText("Maria");
        main.findViewById(R.id.search_users_button).performClick();
        waitFor(() -> visibleTexts(main).contains("maria@pulse.example"));
        ((RecyclerView) main.findViewById(R.id.search_results_users_recycler)).getChildAt(0).performClick();
        loaded(main);
        main.findViewById(R.id.profile_email).performClick();
        // Each contact view starts an intent with a mailto or tel URI; getNextStartedActivity
        // takes it off Robolectric's queue, so each assert sees its own intent.
        assertEquals("mailto:maria@pulse.example", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.profile_phone).performClick();
        assertEquals("tel:6900000001", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.profile_em_phone).performClick();
        assertEquals("tel:6900000009", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void editedProfileIsSaved() throws Exception {
        MainActivity main = myProfile();
        main.findViewById(R.id.editprofile).performClick();
        // Lets the edit form build before its fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        DatePicker birthday = main.findViewById(R.id.profilebdayfield);
        Spinner gender = main.findViewById(R.id.profilegenderdield);
        // DatePicker months are zero-based: 2 is March, which is saved as 14/3/1990 below.
        assertEquals(List.of(14, 2, 1990), List.of(birthday.getDayOfMonth(), birthday.getMonth(), birthday.getYear()));
        assertEquals("Female", gender.getSelectedItem());
        ((EditText) main.findViewById(R.id.profilejobfield)).setText("Engineer");
        ((EditText) main.findViewById(R.id.profileaddressfield)).setText("Oak & Pine 5");
        ((EditText) main.findViewById(R.id.profilepasswordfield)).setText("n3w+pass%21");
        // Spinner index 3 is saved as gender 3 and shown as Other after going back.
        gender.setSelection(3);
        main.findViewById(R.id.profilesave).performClick();
        waitFor(() -> "Engineer".equals(main.user.job));
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Engineer", maria().getString("job"));
        assertEquals(3, maria().getInt("gender"));
        assertEquals("14/3/1990", maria().getString("birthday"));
        // The country shown as Greece is saved as GR.
        assertEquals("GR", maria().getString("country"));
        assertEquals("Oak & Pine 5", maria().getString("address"));
        // The address and password reach the backend unchanged, including &, + and %.
        assertEquals("n3w+pass%21", maria().getString("password"));
        // Going back returns to the profile, which loaded waits for again.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Other", ((TextView) loaded(main).requireView().findViewById(R.id.profile_gender)).getText().toString());
    }

    @Test
    public void galleryPhotoIsCroppedUploadedAndShown() throws Exception {
        MainActivity main = myProfile();
        // The granted permission lets the gallery pick start without a prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.changeImage).performClick();
        ((ProfileFragment) screen(main)).photoSheet.findViewById(R.id.galleryitem).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(main.getCacheDir(), "gallery.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the pick with the file URI of a three-byte file in the cache.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        cropAndUpload(main);
    }

    @Test
    public void cameraShotIsCroppedAndUploaded() throws Exception {
        MainActivity main = myProfile();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProfileFragment profile = (ProfileFragment) screen(main);
        main.findViewById(R.id.changeImage).performClick();
        profile.photoSheet.findViewById(R.id.cameraitem).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(main).getNextStartedActivityForResult();
        // The fragment chose the camera file path when the camera item was tapped; the test writes
        // the shot there.
        File photo = new File(Uri.parse(profile.photoPath).getPath());
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        // The camera result carries no intent.
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, null);
        cropAndUpload(main);
        // The folder that held the camera file is gone after the upload.
        assertFalse(photo.getParentFile().exists());
    }

    /** Runs the crop screen the app started, hands its result back, and waits for the upload and the new photo. */
    void cropAndUpload(MainActivity main) {
        // Takes the crop intent the app started once the pick or shot result arrived.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // Hands UCropActivity's own result back to main.
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The stored image must be set and equal main.user.image, so the backend and the app agree
        // on the new photo.
        waitFor(() -> !maria().optString("image").isEmpty() && maria().optString("image").equals(main.user.image));
        ImageView photo = main.findViewById(R.id.profile_user_photo);
        // Picasso hands a decoded image on after a delay on the clock, which moves only while the main looper idles for a time.
        until(() -> photo.getDrawable() != null);
    }

    static String barcode(MainActivity main) throws Exception {
        main.openMenu("nav_barcode");
        // Lets the barcode screen draw its image before the bitmap is read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap b = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageViewBarcode)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the pixels row by row into the int array that RGBLuminanceSource takes.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing throws if it finds no readable code in the bitmap.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void barcodeShowsTheMemberCode() throws Exception {
        // Maria's stored barcode is what the drawn code decodes to.
        assertEquals("100001", barcode(mainScreen("maria@pulse.example", "member123")));
    }

    @Test
    public void barcodeWithoutCodeUsesTheHostAndMemberId() throws Exception {
        // Clearing the second user's stored barcode makes the app build one itself; the expected
        // text below is fixed.
        backend.db.optJSONArray("users").optJSONObject(1).put("barcode", JSONObject.NULL);
        assertEquals("localhost:184432", barcode(mainScreen("nikos@pulse.example", "member456")));
    }
}
