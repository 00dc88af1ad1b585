/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class CompleteState extends ScreenState {
    public static final CompleteState INSTANCE = new CompleteState();
}
