/*
 * Lists the player lifecycle states, plus UNKNOWN as the first constant.
 */
package player2;

public enum PlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
