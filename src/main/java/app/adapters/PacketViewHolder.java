/*
 * Shows one class package in the available-packets list and opens its details when tapped. The
 * click reads the fragment held by the adapter's AvailablePacketsCallback and passes its user, its
 * settings and the tapped packet as Parcelable arguments to the details destination.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.rtpulse.ui.subscriptions.AvailablePacketsFragment;
import gr.zallatro.trainingpro.R;

import app.payment.callbacks.AvailablePacketsCallback;

public final class PacketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Needed only to reach host in onClick; the adapter must be in packets mode or the cast there
     * fails.
     */
    public final PacketItemAdapter adapter;

    public final TextView title;

    public final TextView credits;

    public final TextView duration;

    public final TextView price;

    public PacketViewHolder(PacketItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        title = (TextView) view.findViewById(R.id.available_packet_title);
        credits = (TextView) view.findViewById(R.id.available_packet_credits);
        duration = (TextView) view.findViewById(R.id.available_packet_duration);
        price = (TextView) view.findViewById(R.id.available_packet_price);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        AvailablePacketsCallback host = (AvailablePacketsCallback) adapter.host;
        // The adapter position indexes the fragment's packets list, so that list must match the
        // adapter's items in order.
        int position = getAbsoluteAdapterPosition();
        AvailablePacketsFragment f = host.fragment;
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", f.user);
        bundle.putParcelable("settings", f.settings);
        bundle.putParcelable("packet", (Parcelable) f.packets.get(position));
        f.navController.navigate(R.id.action_nav_available_packets_to_availablePacketDetails, bundle, null);
    }
}
