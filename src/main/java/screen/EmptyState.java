/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class EmptyState extends ScreenState {
    public static final EmptyState INSTANCE = new EmptyState();
}
