// Stand-in for Compose's AnchoredDraggableState (renamed library internal), only the members this project calls.
package anchored;
public class AnchoredState { public Object k; }
