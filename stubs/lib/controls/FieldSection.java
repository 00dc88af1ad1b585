// Stand-in for a Stripe UI section composable (renamed library internal), only the members this project calls.
package controls;
public final class FieldSection { public static void fieldSection(boolean enabled, fields.SectionSpec spec, fields.SectionController c, fields.FieldController f, p0.w_2 k, int x) {} }
