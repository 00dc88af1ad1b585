// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package visibility;
public enum VisibilityState { PreEnter, Visible, PostExit }
