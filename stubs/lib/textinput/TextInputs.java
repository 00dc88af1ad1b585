// Stand-in for a Stripe UI text field composable (renamed library internal), only the members this project calls.
package textinput;
public final class TextInputs { public static void textField(boolean e, fields.FieldText t, Object a, Object b, boolean c, boolean d, callback.ValueChangeCallback v, Object f, int g, runtime.Composer k, int x, int y) {} }
