/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class CancelledState extends ScreenState {
    public static final CancelledState INSTANCE = new CancelledState();
}
