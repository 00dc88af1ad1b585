/*
 * Places the measured children of a text-field-style layout: an optional placeable that the inline
 * comment calls the label, the input text, an optional placeholder, and optional leading and
 * trailing placeables. An instance holds the sizes and offsets and is invoked as the placement
 * block. The kind value picks between two copies of one algorithm; the copies differ only in which
 * measure-policy class they cast to and which layout and defaults objects they read. Vertical
 * positions depend on whether placeable exists, on singleLine and on the policy's
 * animationProgress.
 */
package app.snackbar

import alignment.AlignmentMath
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import textfield.CustomTextFieldDefaults
import textfield.CustomTextFieldLayout
import textfield.CustomTextFieldMeasurePolicy
import kotlin.math.roundToInt

/**
 * Every Int here is a pixel value as placeRelative takes it; width and height are the container's
 * size. topPadding, labelBaseline, spacing and extraSpacing are read only in the branch where
 * placeable is non-null, and density is used only for its density factor.
 */
class AlignmentLayoutBlock(
    private val placeable: Placeable?,
    private val topPadding: Int,
    private val labelBaseline: Int,
    private val width: Int,
    private val height: Int,
    private val textPlaceable: Placeable,
    private val placeholderPlaceable: Placeable?,
    private val leadingPlaceable: Placeable?,
    private val trailingPlaceable: Placeable?,
    private val measurePolicy: MeasurePolicy,
    private val spacing: Int,
    private val extraSpacing: Int,
    private val density: MeasureScope,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * kind has to agree with the runtime class of measurePolicy, because each branch casts it with
     * as, and a mismatch throws ClassCastException before anything is placed.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> layoutFirst(scope)
            else -> layoutSecond(scope)
        }
    }

    private fun layoutFirst(scope: Placeable.PlacementScope) {
        val policy = measurePolicy as TextFieldMeasurePolicy
        with(scope) {
            if (placeable != null) {
                // labelEnd is where placeable lands when animationProgress reaches 1, clamped at
                // zero so it never goes above the container's top; for example, topPadding 20 and
                // labelBaseline 26 give -6, which becomes 0.
                var labelEnd = topPadding - labelBaseline
                if (labelEnd < 0) {
                    labelEnd = 0
                }
                val singleLine = policy.singleLine
                // With placeable present, text and placeholder share this fixed y whatever
                // singleLine is; for example, spacing 24 and extraSpacing 8 put both at y 32.
                val textY = spacing + extraSpacing
                val densityValue = density.density
                if (leadingPlaceable != null) {
                    // The leading child goes at x 0 and the trailing child at width minus its own
                    // width, and each passes half its free height to AlignmentMath.offset; for
                    // example, height 56 and a 24-pixel icon pass 16.0. placeRelative mirrors x in
                    // right-to-left layouts.
                    leadingPlaceable.placeRelative(
                        0,
                        AlignmentMath.offset(1, 0.0f, (height - leadingPlaceable.height) / 2.0f),
                    )
                }
                if (trailingPlaceable != null) {
                    trailingPlaceable.placeRelative(
                        width - trailingPlaceable.width,
                        AlignmentMath.offset(1, 0.0f, (height - trailingPlaceable.height) / 2.0f),
                    )
                }
                // labelTop is the resting y. With labelTop 44, labelEnd 0 and animationProgress
                // 0.25, labelY is 44 minus round(11.0), which gives 33; progress 0 keeps it at 44,
                // and progress 1 gives 0.
                val labelTop = if (singleLine) {
                    AlignmentMath.offset(1, 0.0f, (height - placeable.height) / 2.0f)
                } else {
                    (TextFieldLayout.topPadding * densityValue).roundToInt()
                }
                // Moves the label from its resting position towards its end position as the animation progresses.
                val labelY = labelTop - ((labelTop - labelEnd) * policy.animationProgress).roundToInt()
                // placeable, text and placeholder all start at the x given by
                // widthOrZero(leadingPlaceable), so they shift with the leading child.
                placeable.placeRelative(TextFieldLayout.widthOrZero(leadingPlaceable), labelY)
                textPlaceable.placeRelative(TextFieldLayout.widthOrZero(leadingPlaceable), textY)
                if (placeholderPlaceable != null) {
                    placeholderPlaceable.placeRelative(TextFieldLayout.widthOrZero(leadingPlaceable), textY)
                }
            } else {
                val singleLine = policy.singleLine
                val densityValue = density.density
                // Without placeable, the multi-line top comes from the policy's own padding.top,
                // scaled by density and rounded; for example, 16 times 2.75 gives 44.
                val topY = (policy.padding.top * densityValue).roundToInt()
                if (leadingPlaceable != null) {
                    leadingPlaceable.placeRelative(
                        0,
                        AlignmentMath.offset(1, 0.0f, (height - leadingPlaceable.height) / 2.0f),
                    )
                }
                if (trailingPlaceable != null) {
                    trailingPlaceable.placeRelative(
                        width - trailingPlaceable.width,
                        AlignmentMath.offset(1, 0.0f, (height - trailingPlaceable.height) / 2.0f),
                    )
                }
                // In single-line mode, text and placeholder are each centered from their own
                // height, so children of different heights get different y values.
                val textY = if (singleLine) {
                    AlignmentMath.offset(1, 0.0f, (height - textPlaceable.height) / 2.0f)
                } else {
                    topY
                }
                textPlaceable.placeRelative(TextFieldLayout.widthOrZero(leadingPlaceable), textY)
                if (placeholderPlaceable != null) {
                    val placeholderY = if (singleLine) {
                        AlignmentMath.offset(1, 0.0f, (height - placeholderPlaceable.height) / 2.0f)
                    } else {
                        topY
                    }
                    placeholderPlaceable.placeRelative(TextFieldLayout.widthOrZero(leadingPlaceable), placeholderY)
                }
            }
        }
    }

    private fun layoutSecond(scope: Placeable.PlacementScope) {
        // Same steps as layoutFirst. A placement change made in one function has to be copied to
        // the other to keep both kinds consistent.
        val policy = measurePolicy as CustomTextFieldMeasurePolicy
        with(scope) {
            if (placeable != null) {
                var labelEnd = topPadding - labelBaseline
                if (labelEnd < 0) {
                    labelEnd = 0
                }
                val singleLine = policy.singleLine
                val textY = spacing + extraSpacing
                val densityValue = density.density
                if (leadingPlaceable != null) {
                    leadingPlaceable.placeRelative(
                        0,
                        AlignmentMath.offset(1, 0.0f, (height - leadingPlaceable.height) / 2.0f),
                    )
                }
                if (trailingPlaceable != null) {
                    trailingPlaceable.placeRelative(
                        width - trailingPlaceable.width,
                        AlignmentMath.offset(1, 0.0f, (height - trailingPlaceable.height) / 2.0f),
                    )
                }
                // In multi-line mode the resting y here comes from
                // CustomTextFieldDefaults.topPadding instead of TextFieldLayout.topPadding.
                val labelTop = if (singleLine) {
                    AlignmentMath.offset(1, 0.0f, (height - placeable.height) / 2.0f)
                } else {
                    (CustomTextFieldDefaults.topPadding * densityValue).roundToInt()
                }
                // Moves the label from its resting position towards its end position as the animation progresses.
                val labelY = labelTop - ((labelTop - labelEnd) * policy.animationProgress).roundToInt()
                placeable.placeRelative(CustomTextFieldLayout.widthOrZero(leadingPlaceable), labelY)
                textPlaceable.placeRelative(CustomTextFieldLayout.widthOrZero(leadingPlaceable), textY)
                if (placeholderPlaceable != null) {
                    placeholderPlaceable.placeRelative(CustomTextFieldLayout.widthOrZero(leadingPlaceable), textY)
                }
            } else {
                val singleLine = policy.singleLine
                val densityValue = density.density
                val topY = (policy.padding.top * densityValue).roundToInt()
                if (leadingPlaceable != null) {
                    leadingPlaceable.placeRelative(
                        0,
                        AlignmentMath.offset(1, 0.0f, (height - leadingPlaceable.height) / 2.0f),
                    )
                }
                if (trailingPlaceable != null) {
                    trailingPlaceable.placeRelative(
                        width - trailingPlaceable.width,
                        AlignmentMath.offset(1, 0.0f, (height - trailingPlaceable.height) / 2.0f),
                    )
                }
                val textY = if (singleLine) {
                    AlignmentMath.offset(1, 0.0f, (height - textPlaceable.height) / 2.0f)
                } else {
                    topY
                }
                textPlaceable.placeRelative(CustomTextFieldLayout.widthOrZero(leadingPlaceable), textY)
                if (placeholderPlaceable != null) {
                    val placeholderY = if (singleLine) {
                        AlignmentMath.offset(1, 0.0f, (height - placeholderPlaceable.height) / 2.0f)
                    } else {
                        topY
                    }
                    placeholderPlaceable.placeRelative(CustomTextFieldLayout.widthOrZero(leadingPlaceable), placeholderY)
                }
            }
        }
    }
}
