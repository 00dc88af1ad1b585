/*
 * Lists the user's notifications in a RecyclerView and pages them in from the server's
 * notifications index. onCreateView requests offset 0 and wires the adapter, the listeners and an
 * optional deep-linked notification id. loadMore appends a null placeholder and requests the next
 * offset. onNotificationsLoaded removes that placeholder, appends the parsed entries and switches
 * between the list and the empty-state view. Selecting an item ends in openNotification, which
 * navigates to NotificationFragment with the user, settings and chosen notification. navController
 * is only set in onViewCreated, so navigation must not happen earlier.
 */
package gr.zallatro.rtpulse.ui.notifications;

import androidx.navigation.Navigation;
import app.core.DeferredAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.RemoteRequestTask;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;


import dialogs.LoadingDialog;

import java.util.ArrayList;

import callbacks.NotificationsListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.NotificationsAdapter;

import app.api.model.AppSettings;
import app.api.model.Notification2;
import app.api.model.User;
import app.api.model.UserNotification;

import androidx.navigation.NavController;

import util.StringUtils;

import gr.zallatro.trainingpro.R;

import app.util2.ViewFinder;

public class NotificationsFragment extends Fragment {

    public RecyclerView recyclerView;
    public NotificationsAdapter adapter;
    /**
     * Raw list shared by reference with the adapter. It holds UserNotification entries and, while
     * a further page is loading, one trailing null placeholder added by loadMore.
     */
    public ArrayList notifications;
    public User user;
    public AppSettings settings;

    public TextView noNotificationsView;
    public LinearLayout layout;
    public RelativeLayout loadingLayout;

    public NotificationsListener responseListener;
    public LoadingDialog connectionHelper;
    public NotificationsListener itemClickListener;
    /**
     * Index endpoint built once in onCreateView and reused by loadMore for every later page.
     */
    public String url;
    /**
     * True from loadMore until the next page response arrives; tells onNotificationsLoaded to drop
     * the trailing placeholder before appending.
     */
    public boolean loadingMore = false;
    public NavController navController;

    /**
     * Set while the first page is outstanding; the content layout stays hidden behind the loading
     * layout until onNotificationsLoaded clears it.
     */
    public boolean initialLoad = false;
    /**
     * Notification id taken from the "id" argument to open once the screen is set up; 0 means
     * there is none.
     */
    public int pendingNotificationId;
    public boolean hasMore = true;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    /**
     * The offset is the list size before the placeholder is added, so with 20 entries loaded the
     * request asks for offset=20 while the null sits at index 20. The DeferredAction is posted to
     * the RecyclerView's queue rather than run inline. The reply goes to the same responseListener
     * as the first page.
     */
    public static void loadMore(NotificationsFragment fragment) {
        int position = fragment.notifications.size();
        fragment.notifications.add(null);
        fragment.recyclerView.post(new DeferredAction(fragment, 20));

        fragment.loadingMore = true;
        final String params = "token=" + fragment.user.token +
                "&offset=" + position;
        RemoteRequestTask getNotifications = new RemoteRequestTask(fragment.requireContext(),
                fragment.url, params);
        getNotifications.callback = fragment.responseListener;
        getNotifications.execute(null);
    }

    /**
     * Handles every page response in one place: drop the placeholder, append the parsed entries or
     * toast an error, fix visibility, refresh the adapter and end the first-load state.
     */
    public final void onNotificationsLoaded(JSONObject response) throws JSONException {

        if (loadingMore) {
            // Removing the last element and notifying that index keeps the adapter in step: with
            // 21 entries, index 20 is removed and reported, leaving 20.
            notifications.remove(notifications.size() -1);
            adapter.notifyItemRemoved(notifications.size());
            loadingMore = false;
        }

        // optString yields an empty string when "result" is absent, so the equals checks cannot
        // throw; an absent or unrecognised result reaches the generic unknown-error toast.
        String result = response.optString("result");
        if (response.has("result") && result.equals("success")) {
            // getString returns the value as text, which is parsed again into a JSONArray.
            JSONArray loadedNotifications = new JSONArray(response.getString("user_notifications"));

            for (int i = 0; i < loadedNotifications.length(); i++) {
                JSONObject uNObject = (JSONObject) loadedNotifications.get(i);
                UserNotification uNotification = UserNotification.fromJson(uNObject);
                // Entries for which UserNotification.fromJson returns null are skipped. Accepted
                // ones get their nested "notification" object parsed into Notification2 before
                // being appended.
                if (uNotification != null) {
                    uNotification.notification = Notification2.fromJson(uNObject.getJSONObject("notification"));
                    notifications.add(uNotification);
                }
            }
        } else if (result.equals("failed")) {
            String error = response.getString("message");
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }

        // Each call hides exactly one of the two views: an empty list hides the RecyclerView, and
        // a non-empty one hides the empty-state text.
        if (notifications.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            noNotificationsView.setVisibility(View.GONE);
        }
        // A full refresh covers the appended entries, which were added without per-item
        // notifications.
        adapter.notifyDataSetChanged();

        // Only the first response swaps the loading layout for the content; later pages leave both
        // layouts as they are.
        if (initialLoad) {
            layout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            initialLoad = false;
        }
    }

    /**
     * Uses the bundle keys NotificationFragment reads. It needs navController, which exists only
     * after onViewCreated has run.
     */
    public final void openNotification(UserNotification un) {
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        args.putParcelable("settings", settings);
        args.putParcelable("user-notification", un);

        navController.navigate(R.id.action_nav_notifications_to_notification, args, null);
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);

        // Every required child view must exist; otherwise the first missing one is reported
        int missingId = R.id.no_notifications;
        if (ViewFinder.findViewByIdRecursive(R.id.no_notifications, view) != null) {
            // The cast requires the inflated layout's root to be a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            if (ViewFinder.findViewByIdRecursive(R.id.notifications_linearlayout, view) != null) {
                if (ViewFinder.findViewByIdRecursive(R.id.notifications_list, view) != null) {
                    if (ViewFinder.findViewByIdRecursive(R.id.notifications_loading_layout, view) != null) {
                        if (ViewFinder.findViewByIdRecursive(R.id.notifications_loading_progressbar, view) != null) {
                            if (ViewFinder.findViewByIdRecursive(R.id.notifications_title, view) != null) {
                                if (ViewFinder.findViewByIdRecursive(R.id.view_notifications_ads, view) != null) {
                                    connectionHelper = new LoadingDialog(requireContext(), false);

                                    settings = getArguments().getParcelable("settings");
                                    user = getArguments().getParcelable("user");
                                    // A fresh list on each view creation; the adapter below
                                    // receives this same instance, so appends in
                                    // onNotificationsLoaded appear in the list.
                                    notifications = new ArrayList<>();
                                    pendingNotificationId = 0;

                                    layout = root.findViewById(R.id.notifications_layout);
                                    loadingLayout = root.findViewById(R.id.notifications_loading_layout);

                                    url = getResources().getString(R.string.domain) + "/mobile/notifications/index";
                                    final String params = StringUtils.buildQuery(
                                            new StringBuilder("token="),
                                            user.token,
                                            "&offset=0");

                                    // NotificationsListener is created with 0 for page responses
                                    // here, with 1 for item clicks passed to the adapter, and with
                                    // 2 for the single-notification fetch below.
                                    responseListener = new NotificationsListener(this, 0);

                                    final RemoteRequestTask getNotifications = new RemoteRequestTask(requireContext(), url, params);
                                    getNotifications.callback = responseListener;
                                    getNotifications.execute(null);

                                    itemClickListener = new NotificationsListener(this, 1);

                                    noNotificationsView = root.findViewById(R.id.no_notifications);
                                    recyclerView = root.findViewById(R.id.notifications_list);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                    adapter = new NotificationsAdapter(requireContext(), notifications, itemClickListener);
                                    recyclerView.setAdapter(adapter);

                                    // Starts in the first-load state: content hidden and spinner
                                    // shown until the first page response arrives.
                                    initialLoad = true;
                                    layout.setVisibility(View.GONE);
                                    loadingLayout.setVisibility(View.VISIBLE);

                                    recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 2));

                                    AdView adView = root.findViewById(R.id.view_notifications_ads);
                                    // Ads
                                    if (settings.ads == 1) {
                                        AdRequest.Builder adOptions = new AdRequest.Builder();
                                        adView.loadAd(adOptions.build());
                                    } else {
                                        adView.setVisibility(View.GONE);
                                    }

                                    int id = getArguments().getInt("id", 0);
                                    pendingNotificationId = id;
                                    // A non-zero id is first looked up among the entries already
                                    // in the list and opened directly if found. Otherwise it is
                                    // fetched by id, and the reply goes to the mode-2 listener.
                                    if (pendingNotificationId != 0) {
                                        UserNotification notification = null;
                                        for (UserNotification un: (ArrayList<UserNotification>) notifications) {
                                            if (un.id == pendingNotificationId) {
                                                notification = un;
                                                break;
                                            }
                                        }
                                        if (notification != null) {
                                            openNotification(notification);
                                        } else {
                                            String url = getResources().getString(R.string.domain) + "/mobile/notifications/";
                                            final String params2 = "token=" + user.token + "&id=" + pendingNotificationId;
                                            final RemoteRequestTask getPendingNotification = new RemoteRequestTask(requireContext(), url, params2);
                                            getPendingNotification.callback = new NotificationsListener(this, 2);
                                            getPendingNotification.execute(null);
                                        }

                                        // Resetting the argument to 0 keeps the same notification
                                        // from opening again when this fragment's view is
                                        // recreated, because the arguments bundle outlives the
                                        // view.
                                        getArguments().putInt("id",0);
                                    }

                                    return root;
                                }
                                missingId = R.id.view_notifications_ads;
                            } else {
                                missingId = R.id.notifications_title;
                            }
                        } else {
                            missingId = R.id.notifications_loading_progressbar;
                        }
                    } else {
                        missingId = R.id.notifications_loading_layout;
                    }
                } else {
                    missingId = R.id.notifications_list;
                }
            } else {
                missingId = R.id.notifications_linearlayout;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the created view; openNotification depends on it being
        // set.
        navController = Navigation.findNavController(view);
    }
}
