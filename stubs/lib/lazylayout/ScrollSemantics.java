// Stand-in for Compose lazy-layout scroll semantics (renamed library internal), only the members this project calls.
package lazylayout;
public class ScrollSemantics { public State state; public static class State { public boolean canScrollForward() { return false; } public int firstVisibleIndex() { return 0; } public int firstVisibleOffset() { return 0; } } }
