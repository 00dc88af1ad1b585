// Stand-in for a Stripe UI form composable (renamed library internal), only the members this project calls.
package formcontent;
import fields.*; import callback.ValueChangeCallback;
public final class FormContent { public static void formContent(Integer i, FieldState a, FieldText b, FieldState c, signup.FormStep d, boolean e, boolean f, boolean g, app.ui.ResourceLabel h, boolean j, Object l, modifier.Modifier m, ValueChangeCallback n, ValueChangeCallback o, ValueChangeCallback p, runtime.Composer k, int x, int y, int z) {} }
