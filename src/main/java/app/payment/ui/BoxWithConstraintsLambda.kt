/*
 * Lays out items in a horizontally scrolling LazyRow whose card width is derived from the
 * available width, and hands item rendering to ItemsContent. The width is cached per available
 * width, and scrolling is switched off whenever labels are hidden.
 */
package app.payment.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.SelectionModel

class BoxWithConstraintsLambda(
    private val hideLabels: Boolean,
    private val state: LazyListState,
    private val items: List<Any?>,
    private val selectable: Boolean,
    private val model: SelectionModel,
    private val onSelect: Function0<Unit>,
    private val onItemClick: Function1<Any?, Unit>,
    private val itemLabel: Function1<Any?, Any?>,
    private val itemIcon: Function1<Any?, Any?>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val availableWidth = scope.maxWidth.value
        // Recomputed only when the available width changes. Columns counts half-card steps: with
        // 400 available, usable is 366, columns is (732 / 112) = 6, and the width is 366 / 3 =
        // 122, so three cards fill the row.
        val contentWidth = remember(availableWidth) {
            val horizontalPaddingPx = 34f
            val usableWidth = availableWidth - horizontalPaddingPx
            val cardMinWidth = 100f
            val spacingPx = 12f
            val columns = (2 * usableWidth / (spacingPx + cardMinWidth)).toInt()
            Dp((usableWidth / (columns / 2.0f)))
        }.value
        // Scrolling is allowed only while labels are shown.
        val isExpanded = !hideLabels
        val padding = PaddingValues(horizontal = 17.dp)
        val content = ItemsContent(
            items,
            hideLabels,
            selectable,
            model,
            contentWidth,
            onSelect,
            onItemClick,
            itemLabel,
            itemIcon,
        )
        LazyRow(
            state = state,
            contentPadding = padding,
            userScrollEnabled = isExpanded,
            content = content,
        )
    }
}
