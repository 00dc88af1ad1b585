/*
 * Constant integer arrays of attribute identifiers, two in PLAYER_ATTRS and seven in COLOR_ATTRS.
 */
package attrs;

public abstract class AttrIds {
    public static final int[] PLAYER_ATTRS = {2130969337, 2130969867};
    public static final int[] COLOR_ATTRS = {16842931, 2130969356, 2130969357, 2130969358, 2130969410, 2130969421, 2130969422};
}
