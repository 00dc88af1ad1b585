// Stand-in for a Stripe UI form field composable (renamed library internal), only the members this project calls.
package fields;
public final class FieldInputs { public static void stateField(FieldState s, boolean e, int a, Object b, Object c, int d, int f, callback.ValueChangeCallback v, runtime.Composer k, int x, int y) {} }
