/*
 * Screen state carrying a ContentModel in its cause field.
 */
package screen;

public final class ErrorWithCauseState extends ScreenState {
    public final content.ContentModel cause;

    public ErrorWithCauseState(content.ContentModel cause) {
        this.cause = cause;
    }
}
