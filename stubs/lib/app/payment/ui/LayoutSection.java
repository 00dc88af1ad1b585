// Stand-in for a Stripe UI layout section composable (renamed library internal), only the members this project calls.
package app.payment.ui;
public final class LayoutSection { public static void render(a1.m_2 m, boolean a, boolean b, app.layout.LayoutSpec s, a1.i_2 c, a1.i_2 d, p0.w_2 k, int x) {} }
