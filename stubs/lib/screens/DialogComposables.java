// Stand-in for a Stripe UI dialog composable (renamed library internal), only the members this project calls.
package screens;
public final class DialogComposables { public static void MessageDialog(boolean enabled, DialogModel model, androidx.compose.runtime.MutableState<?> visible, Object onDismiss, String title, String message, androidx.compose.runtime.Composer composer, int changed) {} }
