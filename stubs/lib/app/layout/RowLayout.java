// Stand-in for Compose's rowMeasurePolicy (renamed library internal), only the members this project calls.
package app.layout;
public final class RowLayout { public static Object measurePolicy(Object arrangement, Object alignment, app.runtime.UiComposer k) { return null; } }
