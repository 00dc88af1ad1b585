// Stand-in for Stripe Link button composables (renamed library internal), only the members this project calls.
package app.ui;
public final class LinkButton { public static void linkButton(String label, boolean enabled, Object onClick, a1.m_2 modifier, p0.w_2 k, int x) {} public static final float horizontalPadding = 16f, verticalPadding = 8f; public static void linkButtonEnabledPreview(int x, p0.w_2 k) {} public static void linkButtonDisabledPreview(int x, p0.w_2 k) {} public static void linkButtonPreview(int x, p0.w_2 k) {} }
