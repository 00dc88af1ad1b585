/*
 * Lists a user's notifications in a RecyclerView, draws null entries as a loading row, and lets
 * the user mark an unread notification as viewed. Binding shows unread notifications in bold with
 * a mark-as-viewed icon, and a tap on the icon goes to a listener built with this adapter, the
 * notification and its holder. markAsRead posts the notification id with the stored token.
 * handleMarkViewedResponse, given the server reply, stores the viewed time, switches the row to
 * normal text and asks MainActivity to refresh its notifications.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.NotificationsListener;

import com.google.android.gms.internal.measurement.c5_2;

import dialogs.LoadingDialog;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import callbacks.TableCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.api.model.UserNotification;

import app.request.RemoteRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferencesStore;

public final class NotificationsAdapter extends RecyclerView.Adapter {

    public final NotificationsListener host;

    public final ArrayList items;

    public final Context context;

    /**
     * Used to show the server's error messages.
     */
    public final LoadingDialog dialogs;

    /**
     * Name of the shared-preferences file, also used as the key under which markAsRead reads the
     * token.
     */
    public final String prefsName;


    public NotificationsAdapter(Context context, ArrayList notifications, NotificationsListener host) {
        this.context = context;
        this.items = notifications;
        this.dialogs = new LoadingDialog(context, false);
        this.prefsName = context.getResources().getString(R.string.prefs);
        this.host = host;
    }

    /**
     * Acts only on result "success": the "viewed" text is parsed as "yyyy-MM-dd HH:mm:ss", the
     * text "null" leaves viewed null, and any other format throws ParseException. Otherwise a
     * non-null "message" is shown, and with no message nothing happens. The context must be a
     * MainActivity or the refresh cast fails.
     */
    public final void handleMarkViewedResponse(JSONObject json, UserNotification notification, NotificationViewHolder holder) throws ParseException, JSONException {
        if (json != null) {
            String result;
            if (!json.has("result") || json.isNull("result")) {
                result = null;
            } else {
                result = json.getString("result");
            }
            if (result != null && result.equals("success")) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String viewedDate = json.getString("viewed");
                notification.viewed = (viewedDate.equals("null")) ? null : simpleDateFormat.parse(viewedDate);
                // The given holder is restyled directly instead of through notifyItemChanged, so
                // it must still be showing this notification.
                holder.title.setTypeface(null, Typeface.NORMAL);
                holder.description.setTypeface(null, Typeface.NORMAL);
                holder.date.setTypeface(null, Typeface.NORMAL);
                holder.markAsViewed.setVisibility(View.GONE);
                ((MainActivity) this.context).refreshNotifications();
            } else if (json.has("message") && !json.isNull("message")) {
                this.dialogs.showMessage(json.getString("message"));
            }
        }
    }

    public final void markAsRead(UserNotification notification, NotificationViewHolder holder) {
        String url = this.context.getResources().getString(R.string.domain) + "/mobile/notifications/mark-as-read";

        SharedPreferences sharedPref = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        // The token is read with an empty-string default, so a request is still sent when no token
        // is stored.
        String token = (new PreferencesStore(sharedPref, this.context)).getString(this.prefsName, "");

        String data = c5_2.K("token=", token, "&notification_id=").append(notification.id).toString();
        RemoteRequestTask remoteRequestTask = new RemoteRequestTask(this.context, url, data);
        remoteRequestTask.callback = new TableCallback(this, notification, holder, 4);
        remoteRequestTask.execute(null);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // A null entry stands for the loading row
    @Override
    public final int getItemViewType(int i10) {
        // Type 0 builds a NotificationViewHolder and type 1 a LoadingViewHolder in
        // onCreateViewHolder.
        return this.items.get(i10) == null ? 1 : 0;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        // Loading rows need no binding, so only notification holders are filled.
        if (viewHolder instanceof NotificationViewHolder) {
            UserNotification notification = (UserNotification) this.items.get(i10);
            NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
            holder.title.setText(notification.notification.title);

            // Image tags are removed before HTML rendering; the lazy pattern stops at the first
            // '>', so "<img src=a.png>text" becomes "text".
            Spanned html = Html.fromHtml(notification.notification.message.replaceAll("<img.+?>", ""));
            holder.description.setText(html);
            if (notification.notification.sentAt != null) {
                // Day, abbreviated month and year, with month names in the device locale; without
                // a send time the date view is hidden.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                holder.date.setText(sdf.format(notification.notification.sentAt));
                holder.date.setVisibility(View.VISIBLE);
            } else {
                holder.date.setVisibility(View.GONE);
            }

            // Both branches set the icon's visibility and all three typefaces, since a reused
            // holder may carry the previous notification's style.
            if (notification.viewed != null) {
                holder.markAsViewed.setVisibility(View.GONE);
                holder.title.setTypeface(null, Typeface.NORMAL);
                holder.description.setTypeface(null, Typeface.NORMAL);
                holder.date.setTypeface(null, Typeface.NORMAL);
            } else {
                holder.markAsViewed.setVisibility(View.VISIBLE);
                holder.title.setTypeface(null, Typeface.BOLD);
                holder.description.setTypeface(null, Typeface.BOLD);
                holder.date.setTypeface(null, Typeface.BOLD);
                holder.markAsViewed.setOnClickListener(
                        new com.paypal.pyplcheckout.addressbook.view.fragments.c_2(this, notification, holder, 7));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        // Any type other than 0 gets the loading layout.
        if (i10 == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.user_notification_item, viewGroup, false);
            return new NotificationViewHolder(this, view);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.recycler_loading, viewGroup, false);
            LoadingViewHolder holder = new LoadingViewHolder(view);
            RelativeLayout loadingImage = (RelativeLayout) view.findViewById(R.id.recycler_loading_image);
            return holder;
        }
    }
}
