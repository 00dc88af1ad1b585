/*
 * Receives audio focus changes and posts each one to the stored handler as a task built from the
 * focus code, the constant 3 and this listener, so the change is handled on the handler's thread.
 */
package audio;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Handler handler;
    public final AudioFocusManager this$0;

    public AudioFocusListener(AudioFocusManager audioFocusManager, Handler handler) {
        this.this$0 = audioFocusManager;
        this.handler = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        com.paypal.pyplcheckout.home.view.fragments.c_2 task = new com.paypal.pyplcheckout.home.view.fragments.c_2(i, 3,
                this);
        this.handler.post(task);
    }
}
