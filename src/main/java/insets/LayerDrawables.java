/*
 * Static drawable helpers: one reads a color resource without a theme, and the others set the
 * gravity (value 17) and the size of the layer at index 1 of a LayerDrawable.
 */
package insets;

import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;

import gr.zallatro.trainingpro.R;

public abstract class LayerDrawables {
    public static int getEditModeBackgroundColor(Resources resources) {
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static void applyLayerGravity(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void applyLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }
}
