/*
 * Lists the player error kinds, plus UNKNOWN as the first constant.
 */
package player2;

public enum PlayerErrorCode {
    UNKNOWN,
    INVALID_PARAMETER_IN_REQUEST,
    HTML_5_PLAYER,
    VIDEO_NOT_FOUND,
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
}
