/*
 * Renders payment methods in a horizontally scrolling LazyRow with a card width computed from the
 * available width and method count. Spacing and padding are taken from InsetsControllerApi30, item
 * rendering goes to MethodRowContent, and scrolling follows the enabled flag.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import media.ImageLoader

class PaymentMethodRowLambda(
    private val methods: List<Any?>,
    private val state: LazyListState,
    private val enabled: Boolean,
    private val selectedIndex: Int,
    private val actions: ImageLoader,
    private val onMethodSelected: Function1<Any?, Unit>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val availableWidth = scope.maxWidth.value
        val methodCount = methods.size
        // Recomputed only when the width or the number of methods changes; the width left after
        // padding on both sides is what the cards share.
        val itemWidth = remember(availableWidth, methodCount) {
            val totalSpacing = InsetsControllerApi30.horizontalPadding * 2
            val width = availableWidth - totalSpacing
            val minItemWidth = 90f
            val itemCount = methodCount.toFloat()
            val gapWidth = InsetsControllerApi30.spacing
            val totalGapWidth = (methodCount - 1) * gapWidth
            val totalMinimumFixedWidth = minItemWidth * itemCount + totalGapWidth
            // If every method fits at the 90 minimum, the width is split evenly: with 300 left, a
            // gap of 10 and three methods, 270 + 20 fits and each card gets (300 - 20) / 3 ≈ 93.3.
            val result = if (totalMinimumFixedWidth <= width) {
                (width - totalGapWidth) / itemCount
            } else {
                // Otherwise each scale sizes cards so that a whole number of cards plus that
                // fraction of the next is visible, and the smallest width wins. With 300, gap 10
                // and four methods, every scale gives one counted card, and the widths are 290 /
                // 2.3, 290 / 2.4 and 290 / 2.5, so 116 is used.
                listOf(0.3f, 0.4f, 0.5f)
                    .map { scale ->
                        val innerWidth = width - minItemWidth
                        val divisor = minItemWidth + gapWidth
                        val estimatedCardCount = (innerWidth - minItemWidth * scale) / divisor
                        val maxCardCount = estimatedCardCount.toInt()
                        val divisorA = maxCardCount + 1 + scale
                        val totalSpacingAfterCards = gapWidth * maxCardCount
                        val totalFixedWidth = width - totalSpacingAfterCards
                        val widthPerCard = Dp(totalFixedWidth / divisorA)
                        widthPerCard
                    }
                    .min()
                    .value
            }
            Dp(result)
        }.value
        val padding = PaddingValues(
            horizontal = InsetsControllerApi30.horizontalPadding.dp,
        )
        val verticalAlignment = InsetsControllerApi30.spacing
        val horizontalAlignment = Arrangement.spacedBy(verticalAlignment.dp)
        val verticalArrangement = Modifier.testTag(
            "PaymentMethodsUITestTag",
        )
        val content = MethodRowContent(
            methods,
            selectedIndex,
            itemWidth,
            actions,
            enabled,
            onMethodSelected,
        )
        LazyRow(
            modifier = verticalArrangement,
            state = state,
            contentPadding = padding,
            horizontalArrangement = horizontalAlignment,
            userScrollEnabled = enabled,
            content = content,
        )
    }
}
