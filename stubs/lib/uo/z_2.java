// Stand-in for a Stripe UI section composables holder (obfuscated name), only the members this project calls.
package uo;
public final class z_2 { public static Object v(Object a, Object b) { return null; } public static java.util.Map<Object, Object> A(Iterable<?> items) { return null; } public static void d(boolean a, app.fields.SectionElement b, Object c, Object d, boolean e, boolean f, Object g, Object h, int i, p0.w_2 k, int l, int m) {} public static void j(app.fields.SectionElement a, boolean b, p0.w_2 k, int c) {} }
