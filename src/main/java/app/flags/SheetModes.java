/*
 * Holds two shared SheetMode constants, built with 1 and 0.
 */
package app.flags;

public final class SheetModes {
    public static final SheetMode ENABLED = new SheetMode(1);
    public static final SheetMode DISABLED = new SheetMode(0);
}
