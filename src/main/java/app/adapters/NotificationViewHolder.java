/*
 * Binds one notification row and opens that notification's detail screen when the row is tapped.
 * The tap reads the user, settings and notification list from the NotificationsFragment held by
 * the adapter's NotificationsListener, and navigates with them as Parcelable arguments.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.NotificationsListener;

import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;
import gr.zallatro.trainingpro.R;

import info.androidhive.fontawesome.FontTextView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final NotificationsAdapter adapter;

    public final TextView title;

    public final TextView date;

    public final TextView description;

    public final FontTextView markAsViewed;

    public NotificationViewHolder(NotificationsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        title = view.findViewById(R.id.notification_title);
        date = view.findViewById(R.id.notification_date);
        description = view.findViewById(R.id.notification_description);
        markAsViewed = view.findViewById(R.id.notification_mark_as_viewed);
        // The whole row is the click target; the mark-as-viewed icon gets its own listener in
        // NotificationsAdapter.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        NotificationsListener listener = adapter.host;
        // The layout position indexes the fragment's notifications list, so that list must hold
        // the same entries in the same order as the adapter's items.
        int position = getLayoutPosition();
        NotificationsFragment f = listener.fragment;
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", f.user);
        bundle.putParcelable("settings", f.settings);
        bundle.putParcelable("user-notification", (Parcelable) f.notifications.get(position));
        f.navController.navigate(R.id.action_nav_notifications_to_notification, bundle, null);
    }
}
