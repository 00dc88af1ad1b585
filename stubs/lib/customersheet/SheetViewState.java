// Stand-in for Stripe CustomerSheet's view state (renamed library internal), only the members this project calls.
package customersheet;
public interface SheetViewState { Object getScreen(); boolean liveMode(); boolean editing(); Object savedMethods(); boolean removalAllowed(); boolean editingSupported(); boolean processing(); }
