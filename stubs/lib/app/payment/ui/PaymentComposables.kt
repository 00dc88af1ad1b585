// Stand-in for Stripe UI composables (renamed library internals), only the members this project calls.
package app.payment.ui
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
@Composable fun BottomBarContent(onClick: () -> Unit, enabled: Boolean) {}
@Composable fun LabelText(text: String, modifier: Modifier) {}
