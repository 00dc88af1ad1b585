/*
 * Builds the signed-in main screen from the intent extras: the user, logged-in user, settings and
 * company are read once in onCreate and packed again into fresh navigation argument bundles by
 * arguments(). Drawer rows and navigation destinations share their keys. openMenu resolves a row
 * key to an id resource by name, marks the row selected, closes the drawer and navigates, and the
 * same name lookup makes each kept row a top-level destination of the app bar. The unread count
 * lives in appState and is drawn by showBadge, while updateUser pushes a changed member into the
 * view models the screens observe. An in-app update check runs in onCreate and again in every
 * onResume, and the receiver and install listener registered in onCreate are removed in onDestroy.
 */
package gr.zallatro.rtpulse;

import base.HostActivity;
import app.adapters.MenuAdapter;
import app.navigation.BackPressCallback;
import app.reserve.UpdateAppDialog;
import app.api.model.AppSettings;
import app.api.model.Company;
import app.api.model.User;
import app.click.CalendarViewModel;
import app.click.ClickDispatcher;
import app.compose.PaymentResultHandler;
import app.core.MultiEventReceiver;
import dialogs.LoadingDialog;
import app.menu.MenuItem;
import app.reservations.ReservationsViewModel;
import app.ui.listeners.NavigationListener;
import app.ui.listeners.ResultCallback;
import app.ui.listeners.UpdateStateListener;
import app.ui.text.IconDrawable;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.snackbar.Snackbar;

import gr.zallatro.trainingpro.R;

import java.util.HashSet;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * The main screen after login: a drawer of screens around the navigation host, with the user,
 * company and settings handed on by LoginActivity.
 */
public class MainActivity extends HostActivity {

    /** The unread-notification count shown on the badge. */
    public static final class AppState {
        /**
         * Starts at the user's unread count in onCreate, and refreshNotifications never takes it
         * below zero.
         */
        public int notificationCount;
    }

    /**
     * user and loggedUser come from separate extras, but updateUser replaces both with the same
     * changed object.
     */
    public User user;
    public User loggedUser;
    public AppSettings settings;
    public Company company;
    public String memberImage;
    public LoadingDialog notifier;
    public NavController navController;
    public AppBarConfiguration navConfig;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawer;
    /**
     * Tracks the highlighted drawer row; openMenu updates it by key even when no destination
     * matches that key.
     */
    public MenuAdapter menuSelection;
    public TextView notificationBadge;
    public final AppState appState = new AppState();
    public MultiEventReceiver receiver;
    public AppUpdateManager updater;
    public UpdateStateListener installStateListener;
    /**
     * Registered as a field initializer, so it is in place before the activity is started, which
     * the activity result API requires.
     */
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), (androidx.activity.result.ActivityResultCallback) new PaymentResultHandler(this, 3));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A start without extras fails here with a NullPointerException, because the bundle is
        // used without a check; the user extra must also be present, since onCreate reads its
        // fields below.
        Bundle extras = getIntent().getExtras();
        user = extras.getParcelable("user");
        loggedUser = extras.getParcelable("loggedUser");
        settings = extras.getParcelable("settings");
        company = extras.getParcelable("company");
        memberImage = extras.getString("memberImage");
        notifier = new LoadingDialog(this, false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open, R.string.close);
        drawer.addDrawerListener(drawerToggle);
        // syncState runs after the listener is attached, so the toolbar's drawer icon matches the
        // drawer's current open or closed state.
        drawerToggle.syncState();

        notificationBadge = findViewById(R.id.notification_badge);
        appState.notificationCount = user.unreadNotifications;
        showBadge();
        ((TextView) findViewById(R.id.drawer_user_name)).setText(user.name + " " + user.lastName);

        // Each drawer row opens the destination whose id has the row's key as its name.
        MenuItem[] items = {
            menuItem("nav_calendar", R.string.fa_calendar, R.string.menu_calendar),
            menuItem("nav_my_reservations", R.string.fa_list, R.string.menu_my_reservations),
            menuItem("nav_subscriptions", R.string.fa_ticket, R.string.menu_subscriptions),
            menuItem("nav_my_cards", R.string.fa_card, R.string.menu_my_cards),
            menuItem("nav_notifications", R.string.fa_bell, R.string.menu_notifications),
            menuItem("nav_barcode", R.string.fa_barcode, R.string.menu_barcode),
            menuItem("nav_profile", R.string.fa_user, R.string.menu_profile),
            menuItem("nav_exercise_books", R.string.fa_dumbbell, R.string.menu_exercise_books),
            menuItem("nav_search_users", R.string.fa_search, R.string.menu_search_users),
        };
        // Member search is for staff only.
        if (!user.canViewUser) {
            // This drops the last element, which only works while nav_search_users stays last in
            // the array; a new row added after it would be removed instead.
            items = java.util.Arrays.copyOf(items, items.length - 1);
        }
        menuSelection = new MenuAdapter(this, items);
        ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(menuSelection);
        // The lambda below can capture only effectively final locals, and items may be reassigned
        // above, so this final alias is what it reads.
        MenuItem[] rows = items;
        // The click position indexes the same array the adapter was built from, so it maps to that
        // row's key.
        drawerList.setOnItemClickListener((parent, view, position, id) -> openMenu(rows[position].key));

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        navController = host.getNavController();
        // The start destination receives the same argument bundle that openMenu gives every other
        // screen.
        navController.setGraph(R.xml.mobile_navigation, arguments());
        HashSet<Integer> topLevel = new HashSet<>();
        for (MenuItem item : items) {
            // A key with no id resource of that name resolves to 0. Every resolved id counts as
            // top level, so those screens show the drawer icon instead of an Up arrow.
            topLevel.add(getResources().getIdentifier(item.key, "id", getPackageName()));
        }
        // Passing the drawer lets the app bar's navigation button open it on top-level screens.
        navConfig = new AppBarConfiguration.Builder(topLevel).setOpenableLayout(drawer).build();
        navController.addOnDestinationChangedListener(new NavigationListener(this));

        // One receiver handles both local broadcast actions below; it is unregistered in
        // onDestroy.
        receiver = new MultiEventReceiver(this, 15);
        IntentFilter filter = new IntentFilter("NotificationData");
        filter.addAction("ReceiveData");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));

        // In-app update: install progress shows in the update dialog; the check may start the update flow.
        updater = AppUpdateManagerFactory.create(this);
        installStateListener = new UpdateStateListener(this, new UpdateAppDialog());
        // The listener is registered before the check below starts, so install state changes from
        // any flow the check begins reach it; onDestroy removes it.
        updater.registerListener(installStateListener);
        updater.getAppUpdateInfo().addOnSuccessListener(new ResultCallback(this, 1));

        // The screens that show the credits read them from here.
        new ViewModelProvider(this).get(CalendarViewModel.class).events.setValue(user);

        // Opened from a notification: go to the screen it names.
        String navigateTo = extras.getString("navigate-to");
        // The notification's target gets the usual arguments plus "id". getInt returns 0 when
        // "item-id" is missing.
        if (navigateTo != null) {
            Bundle args = arguments();
            args.putInt("id", extras.getInt("item-id"));
            openMenu(navigateTo, args);
        }
    }

    /**
     * The icon is a string resource handed to IconDrawable, and the label is resolved to text at
     * creation.
     */
    public MenuItem menuItem(String key, int icon, int label) {
        return new MenuItem(key, -1, new IconDrawable(this, icon), getString(label));
    }

    /** The arguments every screen reads. */
    public Bundle arguments() {
        // A new bundle on each call lets a caller add keys, as the notification path does with
        // "id", without affecting other navigations.
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putParcelable("loggedUser", loggedUser);
        bundle.putParcelable("settings", settings);
        bundle.putParcelable("company", company);
        return bundle;
    }

    public void openMenu(String key) {
        openMenu(key, arguments());
    }

    public void openMenu(String key, Bundle args) {
        // getIdentifier returns 0 when no id has that name, for example "nav_calendar" resolves to
        // R.id.nav_calendar. On 0 the row is still selected and the drawer still closes, but no
        // navigation happens.
        int id = getResources().getIdentifier(key, "id", getPackageName());
        menuSelection.selectItem(key);
        drawer.closeDrawers();
        if (id != 0) {
            navController.navigate(id, args);
        }
    }

    public void showBadge() {
        // A count of 0 hides the badge entirely, and 3 shows "3".
        notificationBadge.setText(String.valueOf(appState.notificationCount));
        notificationBadge.setVisibility(appState.notificationCount > 0 ? View.VISIBLE : View.GONE);
    }

    /** A notification was read: one fewer unread. */
    public void refreshNotifications() {
        // The guard keeps the count at 0 when more reads arrive than unread notifications.
        if (appState.notificationCount > 0) {
            appState.notificationCount--;
        }
        showBadge();
    }

    /** The member's credits changed: the screens that show them redraw and reload. */
    public void updateUser(User changed) {
        // Staff acting for a member change that member, not the signed-in user.
        if (changed.id != loggedUser.id) {
            // Both user fields and every view model stay unchanged for changes to another member.
            return;
        }
        user = changed;
        loggedUser = changed;
        ViewModelProvider provider = new ViewModelProvider(this);
        provider.get(CalendarViewModel.class).events.setValue(changed);
        // setValue delivers synchronously to active observers, so they see true and then false.
        // The flag is left false, ready for the next change to flip it again.
        provider.get(ReservationsViewModel.class).credits.setValue(true);
        provider.get(ReservationsViewModel.class).credits.setValue(false);
    }

    public void updateLoggedUser(User changed) {
        // Delegates, so the same id check against loggedUser applies.
        updateUser(changed);
    }

    public void onUserUpdated(User changed) {
        // Delegates, so the same id check against loggedUser applies.
        updateUser(changed);
    }

    /** An update was downloaded by the app-update service: install it. */
    public void onUpdateDownloaded() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its restart action or another
        // snackbar replaces it.
        Snackbar.make(drawer, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, new ClickDispatcher(this, 22)).show();
    }

    /** Back in the app: an update downloaded meanwhile is offered, one in progress resumes. */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one right after onCreate's
        // own check.
        updater.getAppUpdateInfo().addOnSuccessListener(new ResultCallback(this, 0));
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in onCreate before the superclass tears the activity down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        updater.unregisterListener(installStateListener);
        super.onDestroy();
    }
}
