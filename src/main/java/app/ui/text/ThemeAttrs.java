/*
 * Holds a static array of two resource attribute ids.
 */
package app.ui.text;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130968739, 2130969832};
}
