// Stand-in for a GIF image view library (renamed), only the members this project calls: shows no animation.
package widgets;

import android.content.Context;
import android.widget.ImageView;

public class LoadingImageView extends ImageView implements Runnable {
    public boolean animating;
    public Object decoder;
    public Thread animationThread;

    public LoadingImageView(Context context) { super(context); }

    public void setBytes(byte[] bytes) {}

    @Override
    public void run() {}
}
