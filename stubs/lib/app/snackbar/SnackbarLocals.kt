// Stand-in for Compose material's internal LocalShapes/LocalColors (renamed), only the members this project calls.
package app.snackbar
import androidx.compose.material.Shapes
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
val LocalShapeSet = staticCompositionLocalOf { Shapes() }
val LocalColorPalette = staticCompositionLocalOf<ColorPalette> { error("no palette") }
class ColorPalette(val onSurface: Color, val surface: Color, val primary: Color, val isLight: Boolean, val primaryVariantState: State<Color>)
