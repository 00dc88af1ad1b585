// Stand-in for a Stripe UI dialog composable (renamed library internal), only the members this project calls.
package dialogs;
public final class DialogComposables { public static void dialog(DialogState s, DialogConfig c, DialogStyle y, composable.ComposableLambda body, composition.Composer k, int f) {} }
