// Stand-in for a kotlin/Compose runtime helper holder (renamed), only the members this project calls.
package app.payment.ui;
public final class RuntimeHelpers { public static void checkResult(Object r) {} public static long shrinkRadius(long r, float by) { return r; } }
