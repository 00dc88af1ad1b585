/*
 * Lists the playback speeds, plus UNKNOWN as the first constant.
 */
package player2;

public enum PlaybackRate {
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2
}
