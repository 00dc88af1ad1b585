/*
 * Four card edit modes, with an entries object built once from values() and cached.
 */
package app.payment;

public enum CardEditMode {
    NONE,
    EDIT_CARD_BRAND,
    MANAGE_ONE,
    MANAGE_ALL;

    private static final ap.a_2 $ENTRIES = a.a_2.u(values());

    public static ap.a_2 getEntries() {
        return $ENTRIES;
    }
}
