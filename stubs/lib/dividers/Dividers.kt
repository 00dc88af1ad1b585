// Stand-in for a Stripe UI divider composable (renamed library internal), only the members this project calls.
package dividers
object Dividers { fun formDivider(modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, thickness: androidx.compose.ui.unit.Dp, start: Float, composer: runtime.Composer, changed: Int, mask: Int) {} }
