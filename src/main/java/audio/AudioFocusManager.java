/*
 * Tracks an audio focus state and turns it into a volume multiplier for the player reached through
 * SavedEntry. setFocusState updates the multiplier and pushes the combined volume to the player.
 * abandonAudioFocus releases platform focus through the listener created in the constructor.
 * resolvePlayerCommand maps the request and focus states to a result, and resets focus when no
 * request applies.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import focus.FocusRequestCompat;

import util.BuildVersion;

public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final AudioFocusListener focusListener;
    public int focusRequestState;
    public int focusState;
    public SavedEntry playerControl;
    public float volumeMultiplier = 1.0f;

    public AudioFocusManager(Context context, Handler handler, SavedEntry savedEntry) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        // Fails fast with a NullPointerException if the platform returns no audio service.
        audioManager.getClass();
        this.audioManager = audioManager;
        this.playerControl = savedEntry;
        this.focusListener = new AudioFocusListener(this, handler);
        this.focusState = 0;
    }

    /**
     * Returns without work when focusState is 0 or 1; for any other state it releases focus only
     * below SDK 26, and does nothing at 26 or above.
     */
    public final void abandonAudioFocus() {
        int i = this.focusState;
        if (i != 1) {
            if (i == 0) {
                return;
            }
            int sdkInt = BuildVersion.SDK_INT;
            AudioManager audioManager = this.audioManager;
            AudioFocusListener audioFocusListener = this.focusListener;
            if (sdkInt < 26) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }
    }

    public final void setFocusState(int i) {
        if (this.focusState == i) {
            return;
        }
        this.focusState = i;
        // State 4 gives 0.2 and every other state gives 1.0. For example, moving to 4 with player
        // volume 0.5 sends 0.1, while moving between two other states sends nothing because the
        // multiplier stays 1.0.
        float f = i == 4 ? 0.2f : 1.0f;
        if (this.volumeMultiplier == f) {
            return;
        }
        this.volumeMultiplier = f;
        SavedEntry savedEntry = this.playerControl;
        if (savedEntry != null) {
            savedEntry.player.sendRendererMessage(1, 2, Float.valueOf(savedEntry.player.audioFocusManager.volumeMultiplier * savedEntry.player.volume));
        }
    }

    /**
     * When i is 1 or focusRequestState is not 1, focus is released, the state drops to 0 and the
     * result is 1. Otherwise, with z false, focus state 1 gives -1, 3 gives 0 and any other state
     * gives 1.
     */
    public final int resolvePlayerCommand(int i, boolean z) {
        if (i != 1 && this.focusRequestState == 1) {
            if (!z) {
                int state = this.focusState;
                if (state != 1) {
                    return state != 3 ? 1 : 0;
                } else {
                    return -1;
                }
            } else if (this.focusState == 2) {
                return 1;
            } else {
                if (BuildVersion.SDK_INT >= 26) {
                    FocusRequestCompat.create();
                    FocusRequestCompat.withGain(this.focusRequestState);
                    throw null;
                }
                throw null;
            }
        }
        abandonAudioFocus();
        setFocusState(0);
        return 1;
    }
}
