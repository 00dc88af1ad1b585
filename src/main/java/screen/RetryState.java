/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class RetryState extends ScreenState {
    public static final RetryState INSTANCE = new RetryState();
}
