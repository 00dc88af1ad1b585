// Stand-in for a Stripe UI form row composable (renamed library internal), only the members this project calls.
package app.forms;
public final class FormUtils { public static void FieldRow(on.h_2<?> a, String b, p0.w_2 k, int x) {} public static int fieldDifference(String a, String b) { return 0; } }
