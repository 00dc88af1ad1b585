/*
 * Immutable clickable-item state; withEnabled copies it changing only enabled.
 */
package app.payment.ui

import uitext.TextRef

data class UIState(
    val label: TextRef,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val lockVisible: Boolean
) {
    fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
}
