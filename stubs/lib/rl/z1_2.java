// Stand-in for a Stripe UI internal (obfuscated name; a section composable), only the members this project calls.
package rl;
public final class z1_2 { public static void d(boolean enabled, fields.SectionSpec spec, java.util.Set<?> hidden, fields.SectionController c, p0.w_2 k, int x) {} }
