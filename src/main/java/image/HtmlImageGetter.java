/*
 * Serves the image tags of an Html text: getDrawable returns an empty placeholder at once and
 * starts a Picasso load for the source. When the bitmap arrives, the placeholder takes it and the
 * TextView redraws.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

/** Loads the images of an HTML text with Picasso and redraws the TextView when each one arrives. */
public final class HtmlImageGetter implements Html.ImageGetter {
    public final Context context;
    public final Picasso picasso;
    public final TextView textView;
    // Picasso keeps targets weakly, so they are held here until loaded.
    public final ArrayList<Target> targets = new ArrayList<>();

    public HtmlImageGetter(Context context, Picasso picasso, TextView textView) {
        this.context = context;
        this.picasso = picasso;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A LevelListDrawable with no entry for the current level draws nothing, so the text lays
        // out without the image until it loads.
        LevelListDrawable drawable = new LevelListDrawable();
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out its image spans again, so
                // the new bounds take effect.
                textView.setText(textView.getText());
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {}
        };
        targets.add(target);
        picasso.load(source).into(target);
        return drawable;
    }
}
