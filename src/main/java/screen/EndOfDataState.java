/*
 * Data-free ScreenState offered through the shared INSTANCE constant.
 */
package screen;

public final class EndOfDataState extends ScreenState {
    public static final EndOfDataState INSTANCE = new EndOfDataState();
}
