// Stand-in for Compose material's AlertDialog baseline distances (renamed library internals), only the members this project calls.
package app.snackbar
import androidx.compose.ui.unit.dp
val titleBaselineFromTop = 40.dp
val textBaselineFromTop = 36.dp
val textBaselineFromTitle = 36.dp
