// Stand-in for a Stripe UI form field composable (renamed library internal), only the members this project calls.
package forms;
public final class FormComposables { public static void formField(fields.FieldState s, Object onChange, fieldstyle.FieldStyle y, modifiers.UiModifier m, composition.Composer k, int f) {} }
