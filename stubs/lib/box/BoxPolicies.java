// Stand-in for Compose's rememberBoxMeasurePolicy (renamed library internal), only the members this project calls.
package box;
public final class BoxPolicies { public static Object rememberPolicy(Object alignment, boolean propagate, composition.Composer composer) { return null; } }
