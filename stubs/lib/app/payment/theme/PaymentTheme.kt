// Stand-in for Stripe UI theme accessors (renamed library internal), only the members this project calls.
package app.payment.theme
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
@Composable fun themeColors(): Colors = lightColors()
@Composable fun selectionBorder(selected: Boolean): BorderStroke = BorderStroke(1.dp, Color.Gray)
