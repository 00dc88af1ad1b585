// Stand-in for Compose's AnchoredDragScope (renamed library internal), only the members this project calls.
package app.snackbar;
public interface AnchoredDragScope { void dragTo(float offset, float velocity); }
