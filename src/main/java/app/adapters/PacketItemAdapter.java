/*
 * Serves two unrelated lists with one adapter, chosen by which constructor runs: purchasable class
 * packages, and player settings rows. The four Object fields change meaning with the mode and are
 * cast back on each use, so every method switches on mode first, and a field may only be cast to
 * the type its mode stores. In mode 0 a tap on a row is handled by PacketViewHolder. In mode 1 a
 * row whose option the player does not support is collapsed to zero size.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import engine.HostWrapper;

import gr.zallatro.trainingpro.R;

import java.util.ArrayList;
import java.util.Currency;

import app.payment.callbacks.AvailablePacketsCallback;

import media.PlayerControl;

import app.api.model.AppSettings;
import app.api.model.ClassPackage;

import playerui.ChoiceDialog;
import playerui.SettingViewHolder;

public final class PacketItemAdapter extends RecyclerView.Adapter {

    // 0: available packets list, 1: player settings list
    public final int mode;

    /**
     * Mode 0: the AvailablePacketsCallback read by PacketViewHolder; mode 1: the ChoiceDialog
     * whose player and context are used.
     */
    public final Object host;

    /**
     * Mode 0: the Context used for string resources; mode 1: a String[] of main row texts, whose
     * length sets the item count.
     */
    public final Object payload;

    /**
     * Mode 0: an ArrayList of ClassPackage; mode 1: a String[] of sub texts.
     */
    public final Object items;

    /**
     * Mode 0: the AppSettings that supply the currency code; mode 1: a Drawable[] of row icons,
     * indexed like the texts.
     */
    public final Object settings;

    public PacketItemAdapter(ChoiceDialog choiceDialog, String[] strArr, Drawable[] drawableArr) {
        this.mode = 1;
        this.host = choiceDialog;
        this.payload = strArr;
        // Sub texts start as all null, and a null entry hides that row's sub text.
        this.items = new String[strArr.length];
        this.settings = drawableArr;
    }

    /**
     * With no player every option is disabled. Row 0 needs command 13, row 1 needs both 30 and 29,
     * and every other row is enabled.
     */
    public boolean isOptionEnabled(int i10) {
        ChoiceDialog choiceDialog = (ChoiceDialog) this.host;
        PlayerControl player = choiceDialog.player;
        if (player == null) {
            return false;
        }
        if (i10 == 0) {
            return ((HostWrapper) player).hasCommand(13);
        }
        if (i10 != 1) {
            return true;
        }
        return ((HostWrapper) player).hasCommand(30) && ((HostWrapper) choiceDialog.player).hasCommand(29);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((String[]) this.payload).length;
        }
    }

    @Override
    public long getItemId(int i10) {
        switch (this.mode) {
            case 1:
                // Positions serve as stable ids in settings mode.
                return i10;
            default:
                return super.getItemId(i10);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                PacketViewHolder packetViewHolder = (PacketViewHolder) viewHolder;
                ClassPackage classPackage = (ClassPackage) ((ArrayList) this.items).get(position);
                packetViewHolder.title.setText(classPackage.name);

                String credits;
                // A credit count of -1 is shown as the unlimited text instead of a number.
                if (classPackage.credits == -1) {
                    credits = ((Context) this.payload).getResources().getString(R.string.unlimited);
                } else {
                    credits = String.valueOf(classPackage.credits);
                }

                packetViewHolder.credits.setText(credits);
                String duration = classPackage.duration + " " + classPackage.durationType;
                packetViewHolder.duration.setText(duration);
                String symbol = Currency.getInstance(((AppSettings) this.settings).currency).getSymbol();
                // The price gets two decimals in the default locale, then the symbol: 12.5 gives
                // "12.50" or "12,50" followed by the symbol of the settings' currency code.
                String price = String.format("%.2f", classPackage.price) + symbol;
                packetViewHolder.price.setText(price);
                break;
            default:
                SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;

                ViewGroup.LayoutParams layoutParams;
                if (isOptionEnabled(position)) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; a disabled option
                    // gets 0 by 0, so it takes no space yet keeps its position.
                    layoutParams = new RecyclerView.LayoutParams(-1, -2);
                } else {
                    layoutParams = new RecyclerView.LayoutParams(0, 0);
                }
                settingViewHolder.itemView.setLayoutParams(layoutParams);

                String text = ((String[]) this.payload)[position];
                TextView textView = settingViewHolder.mainText;
                textView.setText(text);

                String username = ((String[]) this.items)[position];
                TextView subTextView = settingViewHolder.subText;
                if (username == null) {
                    subTextView.setVisibility(View.GONE);
                } else {
                    subTextView.setText(username);
                }

                Drawable drawable = ((Drawable[]) this.settings)[position];
                ImageView icon = settingViewHolder.icon;
                if (drawable == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setImageDrawable(drawable);
                    icon.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int parent) {
        switch (this.mode) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                View view = layoutInflater.inflate(R.layout.available_packet_item, viewGroup, false);
                return new PacketViewHolder(this, view);
            default:
                LayoutInflater layout = LayoutInflater.from(((ChoiceDialog) this.host).getContext());
                View v = layout.inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
                return new SettingViewHolder((ChoiceDialog) this.host, v);
        }
    }

    /**
     * Packets mode; here payload holds the context, not row texts.
     */
    public PacketItemAdapter(Context context, ArrayList packets, AppSettings settings, AvailablePacketsCallback host) {
        super();
        this.mode = 0;
        this.payload = context;
        this.items = packets;
        this.settings = settings;
        this.host = host;
    }
}
