// Stand-in for a Stripe UI section composable (renamed library internal), only the members this project calls.
package groups;
public final class GroupSection { public static void groupSection(boolean enabled, elements.GroupElement e, java.util.Set<?> hidden, fields.SectionController c, p0.w_2 k, int x) {} }
