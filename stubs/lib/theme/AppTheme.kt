// Stand-in for Stripe UI theme accessors (renamed library internal), only the members this project calls.
package theme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
object AppTheme {
    class Colors(val divider: Color = Color.LightGray)
    class Dimensions(val spacing: Dp = 16.dp)
    class Shapes(val cornerRadius: Float = 8f)
    class Tokens(val shapes: Shapes = Shapes())
    val tokens = Tokens()
    fun colors(composer: runtime.Composer) = Colors()
    fun dimensions(composer: runtime.Composer) = Dimensions()
}
