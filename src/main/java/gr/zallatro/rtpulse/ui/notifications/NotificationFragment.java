/*
 * Shows one notification on a scrolling screen. The arguments "settings", "user" and
 * "user-notification" are the ones NotificationsFragment.openNotification puts in the bundle. The
 * title is shown as plain text. The message is parsed as HTML, with inline images fetched through
 * an HtmlImageGetter backed by Picasso. If the notification has no viewed value, one mark-as-read
 * request is sent with the user's token. An ad banner is loaded or removed depending on the
 * settings.
 */
package gr.zallatro.rtpulse.ui.notifications;

import app.core.FragmentCallback;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.api.model.AppSettings;
import app.api.model.User;
import app.api.model.UserNotification;
import app.request.RemoteRequestTask;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;


import gr.zallatro.trainingpro.R;

import image.HtmlImageGetter;

import app.util2.ViewFinder;


public class NotificationFragment extends Fragment {

    /**
     * The notification being displayed, unpacked from the "user-notification" argument and kept on
     * the fragment so it remains reachable after onCreateView returns.
     */
    public UserNotification notification;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        // Every required child view must exist; otherwise the first missing one is reported
        int missingId = R.id.notification_view_message;
        if (ViewFinder.findViewByIdRecursive(R.id.notification_view_message, view) != null) {
            if (ViewFinder.findViewByIdRecursive(R.id.notification_view_title, view) != null) {
                if (ViewFinder.findViewByIdRecursive(R.id.view_notification_ads, view) != null) {
                    // The cast requires the inflated layout's root to be a ScrollView; any other
                    // root type throws ClassCastException here.
                    ScrollView root = (ScrollView) view;

                    AppSettings settings = getArguments().getParcelable("settings");
                    User user = getArguments().getParcelable("user");
                    notification = getArguments().getParcelable("user-notification");

                    TextView title = root.findViewById(R.id.notification_view_title);
                    TextView message = root.findViewById(R.id.notification_view_message);

                    title.setText(notification.notification.title);
                    String htmlNotification = notification.notification.message;

                    // Html.fromHtml calls this getter for each img tag in the message; it is built
                    // with the shared Picasso instance and the message TextView itself.
                    HtmlImageGetter imageGetter = new HtmlImageGetter(requireContext(), Picasso.get(), message);
                    Spanned result;
                    // API 24 (N) and later take a mode flag, and FROM_HTML_MODE_LEGACY keeps the
                    // older parsing behaviour; older devices use the overload without a mode, with
                    // the same image getter and no tag handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        result = Html.fromHtml(
                                htmlNotification,
                                Html.FROM_HTML_MODE_LEGACY,
                                imageGetter,
                                null);
                    } else {
                        result = Html.fromHtml(htmlNotification, imageGetter, null);
                    }
                    message.setText(result);
                    // Without LinkMovementMethod, anchor spans in the message would render but not
                    // respond to taps.
                    message.setMovementMethod(LinkMovementMethod.getInstance());

                    // Only a notification whose viewed value is still null triggers the request,
                    // so reopening an already viewed one sends nothing; the reply is delivered to
                    // a FragmentCallback bound to this fragment.
                    if (notification.viewed == null) {
                        String url = getResources().getString(R.string.domain) + "/mobile/notifications/mark-as-read";
                        String params = "token=" + user.token + "&notification_id=" + notification.id;

                        final RemoteRequestTask markAsRead = new RemoteRequestTask(requireContext(), url, params);
                        markAsRead.callback = new FragmentCallback(this, 18);
                        markAsRead.execute(null);
                    }

                    AdView adView = root.findViewById(R.id.view_notification_ads);
                    // Ads
                    if (settings != null && settings.ads == 1) {
                        AdRequest.Builder adOptions = new AdRequest.Builder();
                        adView.loadAd(adOptions.build());
                    } else {
                        adView.setVisibility(View.GONE);
                    }

                    return root;
                }
                missingId = R.id.view_notification_ads;
            } else {
                missingId = R.id.notification_view_title;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
