// Stand-in for a Stripe UI animated-visibility section composable (renamed library internal), only the members this project calls.
package screens;
public final class VisibilityComposables { public static void AnimatedSection(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {} }
