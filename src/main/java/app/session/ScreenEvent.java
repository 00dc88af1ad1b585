/*
 * Two screen events, back press and logout, with entries cached once from values().
 */
package app.session;

public enum ScreenEvent {
    BackPressed,

    LoggedOut;

    private static final ap.a_2 $ENTRIES = a.a_2.u(values());

    public static ap.a_2 getEntries() {
        return $ENTRIES;
    }
}
