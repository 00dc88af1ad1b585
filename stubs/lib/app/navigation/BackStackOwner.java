// Stand-in for a navigation library internal (renamed), only the members this project calls.
package app.navigation;

public interface BackStackOwner {
    void popBackStack();
    default Object getBackstack() { return null; }
    default int getLastCommittedIndex() { return 0; }
    default void addEntry(Object destination, android.os.Bundle args, Object entry, java.util.List<?> restored) {}
}
