/*
 * Runs the sign-in screen: it checks the inflated layout, then either signs in at once with a
 * token kept in SharedPreferences or waits for the user to submit an email and password. A login
 * request goes to the server with the app version, and handleLoginResponse turns the reply into a
 * User, a Company and AppSettings, which are handed to MainActivity in a Bundle. A failed reply
 * shows the form again and, unless the server asks for an app update, drops the stored token so
 * the next attempt uses the form. The same prefsName string names the preferences file and the key
 * that holds the login token, so its presence decides between the token path and the form path.
 */
package gr.zallatro.rtpulse.ui.login;

import app.api.model.AppSettings;
import app.api.model.Company;
import app.api.model.PaypalSettings;
import app.api.model.StripeSettings;
import app.api.model.User;
import app.click.ClickDispatcher;
import app.request.RemoteRequestTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import androidx.activity.result.ActivityResultLauncher;

import dialogs.LoadingDialog;

import callback.LoginCallback;
import callback.PermissionCallback;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import base.HostActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferencesStore;

import com.google.android.gms.security.ProviderInstaller;
import app.util2.ViewFinder;
import androidx.core.content.ContextCompat;

public class LoginActivity extends HostActivity {

    /**
     * Read from R.string.prefs in onCreate; used both as the SharedPreferences file name and as
     * the key of the stored login token.
     */
    public String prefsName;
    public PreferencesStore prefsStore;
    /**
     * Set only by handleLoginResponse; null there means the settings block could not be parsed,
     * which blocks navigation.
     */
    public AppSettings settings;
    public User            user;
    public Company         company;
    /**
     * Token from the latest successful login reply, copied into user.token and stored if no token
     * is saved yet.
     */
    public String          token;
    public View            progressLayout;
    public LoadingDialog   notifier;
    /**
     * Marker for no target item: itemId keeps it unless the launching intent carries a numeric
     * "item_id".
     */
    public static  final int NO_ITEM = 0;
    /**
     * Non-null only when the launching intent had an "activity" extra; only then are navigate-to
     * and item-id forwarded to MainActivity.
     */
    public String  sourceActivity = null;
    public String  navigateTo = null;
    public int     itemId = NO_ITEM;
    public EditText emailField;
    public EditText passwordField;
    public String appVersion;
    /**
     * Set once a reply has type "update" and only reset in onCreate, so from then on no failed
     * reply removes the stored token in this activity's lifetime.
     */
    public boolean updateRequired = false;

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(0));

    /**
     * Post login request to the web service
     * @throws java.io.UnsupportedEncodingException Throws if POST params encoding fails
     */
    public final void    requestLogin() throws UnsupportedEncodingException {
        // The endpoint is the domain string resource with "/mobile/login" appended.
        String serverUrl = getResources().getString(R.string.domain);
        serverUrl += "/mobile/login";

        String params;

        try {
            // Updates the platform security provider through Google Play services; if that fails
            // the error is shown but the request still goes out.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        }
        catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ex) {
            notifier.showError(ex.getMessage());
        }

        params = "version=" + appVersion;

        // get token or email
        if (prefsStore.prefs.contains(prefsName))
            params += "&token=" + prefsStore.getString(prefsName, "");
        else {
            // Credentials are used only when no token is stored; a stored token replaces them
            // entirely.
            params += "&email=" + URLEncoder.encode(String.valueOf(emailField.getText()), "UTF-8");
            params += "&password=" + URLEncoder.encode(String.valueOf(passwordField.getText()), "UTF-8");
        }

        // The server reply reaches LoginCallback, not this method.
        RemoteRequestTask request = new RemoteRequestTask(this, serverUrl, params);
        request.callback = new LoginCallback(this);
        request.execute(null);

        // fetch the push notification token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this, new LoginCallback(this));
    }

    /**
     * After login response is get, this method decides whether to go to home activity or show form with error message
     * @param response Post response
     * @throws JSONException Throws if JSON is invalid
     */
    public final void    handleLoginResponse(JSONObject response) throws JSONException {
        // A null reply only brings the form back, without an error message and without touching
        // the stored token.
        if (response == null) {
            showForm();
        }
        else if (response.has("result") && !response.isNull("result") && response.getString("result").equals("success")) {
            String image;
            JSONObject json;

            // User details
            json = response.getJSONObject("user");
            // A missing "user" object throws out of this method, since this read is outside any
            // try block.
            user = User.fromJson(json);
            token = json.getString("token");
            user.token = token;

            // Company details
            JSONObject business = response.getJSONObject("business");
            Company parsedCompany = new Company();
            try {
                // Each company field prefers the upper-case key and falls back to the lower-case
                // one, so {"name":"X"} still fills name while a field absent under both keys stays
                // null.
                parsedCompany.name = business.has("NAME") ? business.getString("NAME")
                        : business.has("name") ? business.getString("name") : null;
                parsedCompany.brandName = business.has("BRANDNAME") ? business.getString("BRANDNAME")
                        : business.has("brand") ? business.getString("brand") : null;
                parsedCompany.email = business.has("EMAIL") ? business.getString("EMAIL")
                        : business.has("email") ? business.getString("email") : null;
                parsedCompany.vatNumber = business.has("AFM") ? business.getString("AFM")
                        : business.has("vat_number") ? business.getString("vat_number") : null;
                parsedCompany.phone = business.has("TELEPHONE") ? business.getString("TELEPHONE")
                        : business.has("phone") ? business.getString("phone") : null;
                parsedCompany.address = business.has("ADDRESS") ? business.getString("ADDRESS")
                        : business.has("address") ? business.getString("address") : null;
                parsedCompany.city = business.has("CITY") ? business.getString("CITY")
                        : business.has("city") ? business.getString("city") : null;
                parsedCompany.taxOffice = business.has("DOY") ? business.getString("DOY")
                        : business.has("tax_office") ? business.getString("tax_office") : null;
                parsedCompany.logo = business.has("LOGO") ? business.getString("LOGO")
                        : business.has("logo") ? business.getString("logo") : null;
                parsedCompany.companyType = business.has("COMPANYTYPE") ? business.getString("COMPANYTYPE")
                        : business.has("type") ? business.getString("type") : null;
                parsedCompany.website = business.has("WEBSITE") ? business.getString("WEBSITE")
                        : business.has("website") ? business.getString("website") : null;
            } catch (JSONException e) {
                e.printStackTrace();
                // Any JSON error drops the whole company, so MainActivity receives a null company
                // rather than a partial one.
                parsedCompany = null;
            }
            company = parsedCompany;

            // Settings details
            JSONObject settingsJson = response.getJSONObject("settings");
            AppSettings parsedSettings = new AppSettings();
            try {
                // The three integer flags have no default: if neither key spelling is present,
                // getInt throws and the settings become null.
                parsedSettings.ads = settingsJson.getInt(settingsJson.has("ADS") ? "ADS" : "ads");
                parsedSettings.exercises = settingsJson.getInt(settingsJson.has("SHOWEXERCISES") ? "SHOWEXERCISES" : "showexercises");
                parsedSettings.holidays = settingsJson.getInt(settingsJson.has("HOLIDAYS") ? "HOLIDAYS" : "holidays");
                // Boolean flags are false when their key is absent; hasCash is read from the
                // "savecards" key.
                parsedSettings.hasPaypal = settingsJson.has("has_paypal") && settingsJson.getBoolean("has_paypal");
                parsedSettings.hasBank = settingsJson.has("has_bank") && settingsJson.getBoolean("has_bank");
                parsedSettings.hasCash = settingsJson.has("savecards") && settingsJson.getBoolean("savecards");
                // Currency falls back to "EUR" when the reply omits it.
                parsedSettings.currency = settingsJson.has("currency") ? settingsJson.getString("currency") : "EUR";
                parsedSettings.hasStripe = settingsJson.has("has_stripe") && settingsJson.getBoolean("has_stripe");

                // payment settings come as a JSON string
                if (settingsJson.has("PAYPAL")) {
                    // The value is a JSON object encoded as a string; the same text feeds both the
                    // PayPal and Stripe parsers.
                    String payment = settingsJson.getString("PAYPAL");
                    // An empty string, like a missing key, yields default settings objects, so
                    // both fields are never left null here.
                    if (payment.isEmpty()) {
                        parsedSettings.paypalSettings = new PaypalSettings();
                        parsedSettings.stripeSettings = new StripeSettings();
                    } else {
                        parsedSettings.paypalSettings = PaypalSettings.fromJson(new JSONObject(payment));
                        parsedSettings.stripeSettings = StripeSettings.fromJson(new JSONObject(payment));
                    }
                } else {
                    parsedSettings.paypalSettings = new PaypalSettings();
                    parsedSettings.stripeSettings = new StripeSettings();
                }

                // Labels and socket values are optional and keep AppSettings' own defaults when
                // absent.
                if (settingsJson.has("trainer_label")) {
                    parsedSettings.trainerLabel = settingsJson.getString("trainer_label");
                }
                if (settingsJson.has("room_label")) {
                    parsedSettings.roomLabel = settingsJson.getString("room_label");
                }
                if (settingsJson.has("all_trainers_label")) {
                    parsedSettings.allTrainersLabel = settingsJson.getString("all_trainers_label");
                }
                if (settingsJson.has("all_rooms_label")) {
                    parsedSettings.allRoomsLabel = settingsJson.getString("all_rooms_label");
                }
                if (settingsJson.has("socket")) {
                    JSONObject socket = settingsJson.getJSONObject("socket");
                    if (socket.has("host")) {
                        parsedSettings.socketHost = socket.getString("host");
                    }
                    if (socket.has("port")) {
                        parsedSettings.socketPort = socket.getInt("port");
                    }
                }
            } catch (JSONException e) {
                // A parse error anywhere in the block discards all settings, which the checks
                // below turn into an error on the form.
                parsedSettings = null;
            }
            settings = parsedSettings;

            // Both branches store the token, check the settings and start MainActivity; the order
            // of the two user extras is the only visible difference.
            if (user.canViewUser) {
                // The token is written only when none is stored, so a token-based sign-in leaves
                // the saved value in place.
                if (!prefsStore.prefs.contains(prefsName)) {
                    // save token to SharedPreferences
                    SharedPreferences.Editor editor = prefsStore.prefs.edit();
                    // The value is passed through prefsStore.encrypt before it is written.
                    editor.putString(prefsName, prefsStore.encrypt(token));
                    editor.apply();
                }
                // Without settings the user stays here with a generic error even though the token
                // was already saved.
                if (this.settings == null) {
                    this.showForm();
                    this.notifier.showError(this.getResources().getString(R.string.unknown_error_not));
                }
                else {
                    // go to next screen
                    Intent intent = new Intent(this, MainActivity.class);

                    Bundle bundle = new Bundle();

                    //Add user details
                    bundle.putParcelable("user", user);
                    // The same User goes under both "user" and "loggedUser".
                    bundle.putParcelable("loggedUser", user);

                    // add member photo path
                    image = "";
                    // An empty string replaces a null or empty image path, so "memberImage" is
                    // always a non-null string.
                    if (user.image != null && !user.image.isEmpty())
                        image = user.image;
                    bundle.putParcelable("company", company);
                    bundle.putString("memberImage", image);

                    // add settings
                    bundle.putParcelable("settings", settings);

                    // handle click from notification
                    if (sourceActivity != null) {
                        // navigateTo may still be null here if the notification carried no
                        // "navigate-to" extra.
                        bundle.putString("navigate-to", navigateTo);
                        bundle.putInt("item-id", itemId);
                    }

                    intent.putExtras(bundle);
                    startActivity(intent);

                    // Closing this activity keeps the login screen out of the back stack.
                    finish();
                }
            }
            else {
                if (!prefsStore.prefs.contains(prefsName)) {
                    // save token to SharedPreferences
                    SharedPreferences.Editor editor = prefsStore.prefs.edit();
                    editor.putString(prefsName, prefsStore.encrypt(token));
                    editor.apply();
                }
                if (this.settings == null) {
                    this.showForm();
                    this.notifier.showError(this.getResources().getString(R.string.unknown_error_not));
                }
                else {

                    // go to next screen
                    Intent intent = new Intent(this, MainActivity.class);

                    Bundle bundle = new Bundle();

                    //Add user details
                    bundle.putParcelable("loggedUser", user);
                    bundle.putParcelable("user", user);

                    // add member photo path
                    image = "";
                    if (user.image != null && !user.image.isEmpty())
                        image = user.image;
                    bundle.putParcelable("company", company);
                    bundle.putString("memberImage", image);

                    // add settings
                    bundle.putParcelable("settings", settings);

                    // handle click from notification
                    if (sourceActivity != null) {
                        bundle.putString("navigate-to", navigateTo);
                        bundle.putInt("item-id", itemId);
                    }

                    intent.putExtras(bundle);
                    startActivity(intent);

                    finish();
                }
            }
        } else {
            // on any other response type remove SharedPreferences token (unless an update is required) and show form
            if (response.has("type") && !response.isNull("type") && response.getString("type").equals("update")) {
                // A reply of {"type":"update","message":"..."} shows the message and keeps the
                // stored token.
                updateRequired = true;
            }
            if (response.has("message") && !response.isNull("message")) {
                notifier.showError(response.getString("message"));
            }
            if (!updateRequired) {
                if (prefsStore.prefs.contains(prefsName)) {
                    SharedPreferences.Editor editor = prefsStore.prefs.edit();
                    // Removing the token makes the next launch skip automatic sign-in and show the
                    // form.
                    editor.remove(prefsName);
                    editor.apply();
                }
            }
            showForm();
        }
    }

    /**
     * Hides the progress overlay and shows the input fields again; startLogin hides the fields, so
     * every path that does not leave the screen has to call this.
     */
    public final void    showForm() {
        progressLayout.setVisibility(View.GONE);
        emailField.setVisibility(View.VISIBLE);
        passwordField.setVisibility(View.VISIBLE);
    }

    public final void    startLogin() {
        // The dialog is initialized before isOffline is asked, so the offline check runs on a
        // ready notifier.
        notifier.ensureInitialized(this);
        if (notifier.isOffline()) {
            notifier.showError(getResources().getString(R.string.no_internet_access));
            showForm();
        }
        else {
            // Inputs are hidden while the request runs and come back through showForm when the
            // reply or an error arrives.
            emailField.setVisibility(View.GONE);
            passwordField.setVisibility(View.GONE);
            try {
                requestLogin();
            } catch (IOException e) {
                notifier.showError(e.getMessage());
            }
        }
    }

    public final void updateNotificationToken(String token) {
        // Without a stored login token there is nothing to pair the push token with, so nothing is
        // saved or sent.
        if (!prefsStore.prefs.contains(prefsName)) return;

        SharedPreferences.Editor editor = prefsStore.prefs.edit();
        // The push token is kept under the fixed "firebase" key in the same preferences file,
        // passed through encrypt first.
        editor.putString("firebase", prefsStore.encrypt(token));
        editor.apply();

        String  serverUrl = getString(R.string.domain) + "/mobile/updateNotificationToken";

        // The stored login token is sent as read from the preferences store.
        String  userToken = prefsStore.getString(prefsName, "");
        String  params = "usertoken=" + userToken + "&firebasetoken=" + token;

        RemoteRequestTask update = new RemoteRequestTask(this, serverUrl, params);
        // No callback is set, so the reply to this update is not processed here.
        update.execute(null);
    }

    @Override
    public final void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so it can be checked before it becomes the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);

        // every view of the layout is required
        int missingId = 0;
        // Stays null unless the first six views are found; the checks below then throw before
        // setContentView can receive it.
        ConstraintLayout root = null;
        // Required views are checked in order and only the first missing one is reported; with no
        // loginButton the exception names the login button's resource id.
        if (ViewFinder.findViewByIdRecursive(R.id.emailInputLayout, view) == null)
            missingId = R.id.emailInputLayout;
        else if (ViewFinder.findViewByIdRecursive(R.id.emaltext, view) == null)
            missingId = R.id.emaltext;
        else if (ViewFinder.findViewByIdRecursive(R.id.loginButton, view) == null)
            missingId = R.id.loginButton;
        else if (ViewFinder.findViewByIdRecursive(R.id.login_layout, view) == null)
            missingId = R.id.login_layout;
        else if (ViewFinder.findViewByIdRecursive(R.id.login_loading_prograssbar, view) == null)
            missingId = R.id.login_loading_prograssbar;
        else if (ViewFinder.findViewByIdRecursive(R.id.login_loading_prograssbar_layout, view) == null)
            missingId = R.id.login_loading_prograssbar_layout;
        else {
            // The inflated root must be a ConstraintLayout, or this cast fails.
            root = (ConstraintLayout) view;
            if (ViewFinder.findViewByIdRecursive(R.id.passwordInputLayout, view) == null)
                missingId = R.id.passwordInputLayout;
            else if (ViewFinder.findViewByIdRecursive(R.id.passwordText, view) == null)
                missingId = R.id.passwordText;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            // getResourceName gives the full "package:type/name" form, which makes the missing
            // view easy to find.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(root);

        // Views are looked up only after setContentView, once the layout has passed the checks.
        progressLayout = findViewById(R.id.login_loading_prograssbar_layout);
        prefsName = getResources().getString(R.string.prefs);
        appVersion = getResources().getString(R.string.version);
        sourceActivity = null;
        itemId = NO_ITEM;
        updateRequired = false;

        notifier = new LoadingDialog(this, false);

        user = new User();

        emailField = findViewById(R.id.emaltext);
        passwordField = findViewById(R.id.passwordText);

        // The preferences file opened here is named by prefsName, the same string used later as
        // the token key.
        prefsStore = new PreferencesStore(getSharedPreferences(prefsName, MODE_PRIVATE), this);

        // check if opened by clicking on notification
        Bundle  extras = getIntent().getExtras();
        if (extras != null) {
            // Extras present means the activity may have been opened from a notification; only the
            // "activity" extra turns on forwarding to MainActivity.
            sourceActivity = extras.getString("activity");

            String  tmp = extras.getString("item_id");

            navigateTo = extras.getString("navigate-to");
            if (tmp != null) {
                // The item id arrives as a string; a non-numeric value makes parseInt throw during
                // onCreate.
                itemId = Integer.parseInt(tmp);
            }
        }

        // The login button's clicks go through ClickDispatcher with this activity.
        findViewById(R.id.loginButton).setOnClickListener(new ClickDispatcher(this, 17));

        // if already logged in
        if (prefsStore.prefs.contains(prefsName)) {
            progressLayout.setVisibility(View.VISIBLE);
            startLogin();
        }
        // login required by user
        else {
            // From API 33 on, notifications need a runtime permission; 0 is
            // PackageManager.PERMISSION_GRANTED, so the request is made only when it is not yet
            // granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        }
    }
}
