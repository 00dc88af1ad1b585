// Stand-in for Compose material's DrawerState (renamed library internal), only the members this project calls.
package app.snackbar;
public class DrawerPanelState { public anchored.AnchoredState getAnchoredState() { return null; } }
