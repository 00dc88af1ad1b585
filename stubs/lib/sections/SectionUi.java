// Stand-in for a Stripe UI section composable (renamed library internal), only the members this project calls.
package sections;
public final class SectionUi { public static void section(boolean enabled, fields.SectionSpec spec, java.util.Set<?> hidden, fields.SectionController c, p0.w_2 k, int x) {} }
