// Stand-in for Compose material's Scaffold composable (renamed library internal), only the members this project calls.
package app.snackbar;
public final class ScaffoldComposables { public static void ScaffoldContent(Object modifier, Object content, Object top, Object bottom, Object overlay, Object action, boolean enabled, float elevation, Object onStateChange, Object side, insets.ContentInsets insets, androidx.compose.runtime.Composer composer, int changed, int changed1) {} }
