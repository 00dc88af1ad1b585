// Stand-in for Compose's columnMeasurePolicy (renamed library internal), only the members this project calls.
package layout;
public final class ColumnPolicies { public static Object columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer) { return null; } }
