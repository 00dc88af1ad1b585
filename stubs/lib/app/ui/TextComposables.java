// Stand-in for a Stripe UI text composable group (renamed library internal), only the members this project calls.
package app.ui;
public final class TextComposables { public static void Content(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {} }
