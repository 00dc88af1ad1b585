/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();
}
