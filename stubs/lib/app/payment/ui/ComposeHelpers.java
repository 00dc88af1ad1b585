// Stand-in for Stripe UI composables (renamed library internal), only the members this project calls.
package app.payment.ui;
public final class ComposeHelpers { public static void fieldGroup(boolean enabled, Object selection, Object label, Object items, Object a, Object b, Object onChange, Object onDone, Object args, Object extra, Object onFocus, Object c, Object d, Object k, int f1, int f2, int f3) {} public static String formatString(int id, Object[] args, Object k) { return null; } public static String stringResource(int id, Object k) { return null; } }
