// Stand-in for Compose material's internal top-app-bar modifiers and LocalTypography (renamed), only the members this project calls.
package app.snackbar
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
val navigationSpacerModifier = Modifier.width(12.dp)
val navigationIconModifier = Modifier.width(56.dp)
class TypographySet(val titleStyle: TextStyle = TextStyle.Default)
val LocalTypography = staticCompositionLocalOf { TypographySet() }
