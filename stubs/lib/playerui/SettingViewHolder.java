// Stand-in for the media3 PlayerControlView settings row holder (renamed), only the members the app code calls.
package playerui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public TextView mainText;
    public TextView subText;
    public ImageView icon;

    public SettingViewHolder(ChoiceDialog dialog, View itemView) { super(itemView); }
}
