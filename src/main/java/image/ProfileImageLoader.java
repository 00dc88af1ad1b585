package image;

import android.widget.ImageView;

/** Loads a profile photo URL into its ImageView. */
public final class ProfileImageLoader extends ImageLoader {
    public ProfileImageLoader(ImageView view) {
        super(view);
    }
}
