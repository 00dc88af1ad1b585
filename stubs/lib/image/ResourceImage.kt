// Stand-in for a Stripe UI resource-image composable (renamed library internal), only the members this project calls.
package image
@androidx.compose.runtime.Composable fun ResourceImage(changed: Int, painter: f1.r_2, scale: a1.d_2, modifier: androidx.compose.ui.Modifier) {}
