// Stand-in for a navigation library internal (renamed), only the members this project calls.
package app.navigation;

public interface BackStackOwner {
    void popBackStack();
    default Object getBackstack() { return null; }
    default int getLastCommittedIndex() { return 0; }
}
