/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class ClosedState extends ScreenState {
    public static final ClosedState INSTANCE = new ClosedState();
}
