package image;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Loads an image URL into an ImageView. */
public class ImageLoader {
    public final ImageView view;

    public ImageLoader(ImageView view) {
        this.view = view;
    }

    public void load(String url) {
        Picasso.get().load(url).into(view);
    }
}
