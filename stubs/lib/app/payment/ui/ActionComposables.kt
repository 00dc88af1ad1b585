// Stand-in for Stripe UI button/row composables (renamed library internals), only the members this project calls.
package app.payment.ui
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import graphics.ActionRowIcon
@Composable fun ActionButton(text: String?, enabled: Boolean, isLoading: Boolean, style: ActionButtonStyle, onClick: () -> Unit, onAction: () -> Unit) {}
@Composable fun ActionRow(iconPainter: Boolean, selected: Boolean, index: Int, title: ActionRowIcon, subtitle: String?, onToggle: () -> Unit, onConfirm: Modifier) {}
@Composable fun SelectableOption(modifier: Modifier, text: String?, enabled: Boolean, contentDescription: String?, isLoading: Boolean, onClick: (Any?) -> Unit) {}
