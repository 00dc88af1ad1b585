// Stand-in for Compose SubcomposeLayoutState (renamed), only the members this project calls.
package layout;
public class SubcomposeState { public SubcomposeState(Object policy) {} }
