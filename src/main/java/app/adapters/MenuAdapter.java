/*
 * Renders a navigation menu from a fixed MenuItem array and highlights the row whose index equals
 * selectedIndex. selectItem moves the highlight by key and triggers a redraw. getView inflates a
 * new row each time and fills its icon from either a drawable resource or an IconDrawable that it
 * sizes and tints. Icon tint depends on the night-mode bits of the current configuration.
 */
package app.adapters;

import app.menu.MenuItem;
import app.ui.text.IconDrawable;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MenuAdapter extends ArrayAdapter<MenuItem> {
    public final MenuItem[] menuItems;

    public final MainActivity activity;
    public final int itemLayout;

    /**
     * Starts at 0, so the first item is highlighted until selectItem runs; -1 highlights no row.
     */
    public int selectedIndex;

    public MenuAdapter(MainActivity mainActivity, MenuItem[] menuItems) {
        super(mainActivity, R.layout.menuitem, menuItems);
        this.itemLayout = R.layout.menuitem;
        this.activity = mainActivity;
        this.menuItems = menuItems;
    }

    /**
     * Uses the first item whose key equals s; s must be non-null, and an unknown key leaves both
     * the selection and the list unchanged.
     */
    public final void selectItem(String s) {
        for (int i = 0; i < this.menuItems.length; i++) {
            if (s.equals(this.menuItems[i].key)) {
                this.selectedIndex = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        final View rowView = this.activity.getLayoutInflater().inflate(this.itemLayout, viewGroup, false);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageMenuIcon);
        TextView textView = (TextView) rowView.findViewById(R.id.textMenuName);
        MenuItem menuItem = this.menuItems[i];

        final int nightMode = getContext().getResources().getConfiguration().uiMode & 48;

        int iconRes = menuItem.iconRes;
        // An iconRes of -1 means no resource; menuItem.icon is then cast to IconDrawable and
        // skipped when null.
        if (iconRes != -1) {
            imageView.setImageResource(iconRes);
            // In night mode (uiMode & 48 == 32) resource icons are tinted white; in day mode they
            // keep their own colours.
            if (nightMode == 32) {
                imageView.setColorFilter(Color.parseColor("#FFFFFF"));
            }
        } else {
            final IconDrawable iconDrawable = (IconDrawable) menuItem.icon;
            if (iconDrawable != null) {
                // Unit 2 is scaled pixels, so 18sp follows the user's font scale; layout is
                // rebuilt only when the size actually changes.
                float scaledSizeInPx = TypedValue.applyDimension(2, 18.0f, iconDrawable.resources.getDisplayMetrics());
                if (scaledSizeInPx != iconDrawable.paint.getTextSize()) {
                    iconDrawable.paint.setTextSize(scaledSizeInPx);
                    iconDrawable.updateLayout();
                }

                final ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#acacac"));
                iconDrawable.colors = colorStateList;

                final int[] state = iconDrawable.getState();
                // The state list holds one colour, so every state maps to #acacac and -1 is only
                // the fallback.
                int colorForState = iconDrawable.colors.getColorForState(state, -1);
                Paint paint = iconDrawable.paint;

                if (paint.getColor() != colorForState) {
                    paint.setColor(colorForState);
                }

                // Wrap-content params with pixel margins of 5 on the left and 10 on top; both
                // variables refer to the same object.
                ViewGroup.MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) marginLayoutParams;
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(5, 10, 0, 0);

                imageView.setLayoutParams(marginLayoutParams);
                imageView.setImageDrawable(iconDrawable);
            }
        }

        textView.setText((String) menuItem.label);

        // Both branches set a background because the comparison decides highlight per row; -1
        // never matches any index.
        if (this.selectedIndex == -1 || this.selectedIndex != i) {
            rowView.setBackgroundColor(0);

        } else
            rowView.setBackgroundResource(R.color.rt_pulse_color);
        return rowView;
    }
}
