// Stand-in for Compose's SubcomposeLayoutState (renamed library internal), only the members this project calls.
package subcompose;
public class StateHolder { public NodeTree getState() { return null; } }
