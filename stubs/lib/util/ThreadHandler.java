// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (SystemHandlerWrapper)
package util;

import android.os.Handler;
import android.os.Looper;

public class ThreadHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable runnable) { return handler.post(runnable); }
}
