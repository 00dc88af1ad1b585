/*
 * Enumerates three focus states, one focused and two unfocused, split by emptiness, and caches
 * their entries once.
 */
package textfield;

import a.a_2;

import ap.EnumEntries;

public enum FocusState {

    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    private static final EnumEntries entries = a_2.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
