/*
 * Measure policy with two modes chosen by kind and shared through the companion instances. Mode 0
 * takes optional children tagged title and text, puts the title's first baseline a set distance
 * from the top and the text's first baseline a set distance below the title's last baseline, or
 * below the top when there is no title, and reports no alignment lines. Any other kind needs badge
 * and anchor children, sizes itself to the anchor, passes up the anchor's baselines and centres
 * the badge on the anchor's top-end corner.
 */
package app.snackbar

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// kind 0 stacks a "title" above a "text" by their baselines; any other kind places a "badge" over an "anchor".
class AlignedLayoutPolicy(
    val kind: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when (kind) {
            0 -> {
                val titleMeasurable = measurables.firstOrNull { it.layoutId == "title" }
                // Dropping minHeight lets each child be as short as its content; a missing child
                // counts as zero size.
                val title = titleMeasurable?.measure(constraints.copy(minHeight = 0))

                val textMeasurable = measurables.firstOrNull { it.layoutId == "text" }
                val text = textMeasurable?.measure(constraints.copy(minHeight = 0))

                val width = maxOf(
                    title?.width ?: 0,
                    text?.width ?: 0,
                )

                // A missing child or baseline becomes 0, and 0 in titleEndBaseline later picks the
                // fallback that measures from the title's bottom edge.
                val titleStartBaseline = title?.get(FirstBaseline)?.takeIf { it != AlignmentLine.Unspecified } ?: 0
                val titleEndBaseline = title?.get(LastBaseline)?.takeIf { it != AlignmentLine.Unspecified } ?: 0
                val textTopHeight = text?.get(FirstBaseline)?.takeIf { it != AlignmentLine.Unspecified } ?: 0

                // Shifts the title so its first baseline lands titleBaselineFromTop pixels below
                // the top.
                val titleY = titleBaselineFromTop.roundToPx() - titleStartBaseline
                val textY = when (title) {
                    null -> textBaselineFromTop.roundToPx()
                    else -> textBaselineFromTitle.roundToPx()
                }

                val firstElementBottom = when (title) {
                    null -> 0
                    else -> titleY + title.height
                }

                // height is the y of the text, e.g. titleY 8, last baseline 40, textTopHeight 16,
                // textY 20 gives 52, so the text baseline at 68 sits 20 below the title baseline
                // at 48.
                val height = when (title) {
                    null -> textY - textTopHeight
                    else -> when (titleEndBaseline) {
                        0 -> firstElementBottom - textTopHeight
                        else -> titleY + titleEndBaseline - textTopHeight
                    } + textY
                }

                val bottomElementBaseline = when (text) {
                    null -> 0
                    else -> when (titleEndBaseline) {
                        0 -> (textY + text.height) - textTopHeight
                        else -> (textY + text.height) - textTopHeight - (title!!.height - titleEndBaseline)
                    }
                }

                // Comes out as the text's bottom edge, e.g. 56 + 36 = 92 = 52 + 40 for a 48 px
                // title and 40 px text; with no text it is the title's bottom.
                val totalHeight = firstElementBottom + bottomElementBaseline

                return layout(
                    width = width,
                    height = totalHeight,
                    alignmentLines = emptyMap(),
                ) {
                    title?.place(0, titleY)
                    text?.place(0, height)
                }
            }
            else -> {
                // first throws if either child is missing; only the badge drops minHeight.
                val badgePlaceable = measurables
                    .first { it.layoutId == "badge" }
                    .measure(constraints.copy(minHeight = 0))
                val anchorPlaceable = measurables
                    .first { it.layoutId == "anchor" }
                    .measure(constraints)
                val alignmentLines = mapOf<AlignmentLine, Int>(
                    FirstBaseline to anchorPlaceable[FirstBaseline],
                    LastBaseline to anchorPlaceable[LastBaseline],
                )
                return layout(
                    width = anchorPlaceable.width,
                    height = anchorPlaceable.height,
                    alignmentLines = alignmentLines,
                ) {
                    anchorPlaceable.placeRelative(0, 0)
                    // Half the badge draws outside the reported bounds; placeRelative mirrors x in
                    // right-to-left layouts.
                    badgePlaceable.placeRelative(
                        anchorPlaceable.width - badgePlaceable.width / 2,
                        -badgePlaceable.height / 2,
                    )
                }
            }
        }
    }

    companion object {
        val textLayout = AlignedLayoutPolicy(0)
        val badgeLayout = AlignedLayoutPolicy(1)
    }
}
