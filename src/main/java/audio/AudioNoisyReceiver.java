/*
 * Reacts only to the AUDIO_BECOMING_NOISY broadcast, by posting itself to the handler; other
 * actions are ignored. When run, it calls updatePlayWhenReady(-1, 3, false) on the player held by
 * SavedEntry, but only while the stored state's field a is true, so a broadcast alone does not
 * change playback.
 */
package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.internal.ads.ab;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final SavedEntry callback;
    public final Handler handler;
    public final ab state;

    public AudioNoisyReceiver(ab state, Handler handler, SavedEntry callback) {
        this.state = state;
        this.handler = handler;
        this.callback = callback;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        ab state = this.state;
        if (state.a) {
            this.callback.player.updatePlayWhenReady(-1, 3, false);
        }
    }
}
