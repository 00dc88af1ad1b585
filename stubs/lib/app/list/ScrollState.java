// Stand-in for Compose LazyListState (renamed), only the members this project calls.
package app.list;
/**
 * Lazy-list state fields; Density.toPx returns dp unchanged, unlike Compose, which scales by
 * density.
 */
public class ScrollState {
    public LayoutInfo layoutInfo; public Position scrollPosition; public Animator placementAnimator; public Remeasurement remeasurement; public Density density; public int index, offset;
    public static class LayoutInfo { public java.util.List<Object> visibleItemsInfo; public int totalItemsCount, mainAxisItemSpacing; }
    public static class Position { public Object lastKnownKey; public void requestPosition(int index, int offset) {} }
    public static class Animator { public Object c, d; public int b; }
    public static class Remeasurement { public void k() {} }
    public static class Density { public float toPx(float dp) { return dp; } }
}
