// Stand-in for a Stripe UI section composable (renamed library internal), only the members this project calls.
package rows;
public final class RowSection { public static void rowSection(boolean enabled, elements.RowElement e, java.util.Set<?> hidden, fields.SectionController c, p0.w_2 k, int x) {} }
