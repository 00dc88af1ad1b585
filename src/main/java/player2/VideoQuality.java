/*
 * Lists the video quality levels, plus UNKNOWN and DEFAULT.
 */
package player2;

public enum VideoQuality {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT
}
