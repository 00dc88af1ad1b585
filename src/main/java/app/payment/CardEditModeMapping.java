/*
 * Lookup table giving each CardEditMode a fixed case number for switch statements, independent of
 * the order the constants are declared in.
 */
package app.payment;

public abstract class CardEditModeMapping {
    // Switch case index for each edit mode, indexed by ordinal.
    public static final int[] $SwitchMap$app$payment$CardEditMode;

    static {
        // Sized by the current enum, so a slot never assigned below stays 0; the assigned numbers
        // are NONE 1, EDIT_CARD_BRAND 2, MANAGE_ONE 3, MANAGE_ALL 4.
        int[] is = new int[CardEditMode.values().length];
        // Each assignment is guarded separately, so a missing constant raising NoSuchFieldError
        // skips only its own slot.
        try {
            is[CardEditMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardEditMode.EDIT_CARD_BRAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardEditMode.MANAGE_ONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardEditMode.MANAGE_ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$CardEditMode = is;
    }
}
