// Stand-in for a Stripe UI account row composable (renamed library internal), only the members this project calls.
package app.payment.ui;
public final class AccountRow { public static void render(boolean a, app.navigation.ScreenArgs s, app.settings.AccountSettings t, boolean b, kotlin.jvm.functions.Function0<kotlin.Unit> f, a1.m_2 m, p0.w_2 k, int x) {} }
