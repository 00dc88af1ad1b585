// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (ExoPlayer.Builder)
package audio;

import android.content.Context;

public class PlayerBuilder {
    public final Context context;
    public boolean buildCalled;

    public PlayerBuilder(Context context) { this.context = context; }
}
