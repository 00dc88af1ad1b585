// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package drawcache;
public class DrawCacheScope extends unit.Density { public Params params; public Object drawResult; public float density() { return 1f; }
    public static class Params { public long size() { return 0L; } public unit.LayoutDirection getLayoutDirection() { return null; } } }
