/*
 * Supplies a corner radius that scales with the shape. The constructor rejects percents below 0 or
 * above 100, and toPx takes that share of the shape's smaller side. Equality and hashing both go
 * by the percent value alone.
 */
package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Corner size represented by a [percent] of the shape's smaller dimension
 */
class PercentCornerSize(val percent: Float) : CornerSize {
    init {
        if (percent < 0f || percent > 100f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun toPx(shapeSize: Size, density: Density): Float {
        val circumferenceSize = shapeSize.minDimension
        // For example, 25 percent on a 200 by 80 shape gives 80 times 0.25, which is 20px. The
        // density is not used.
        return circumferenceSize * (percent / 100f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo keeps equals consistent with Float.hashCode, which also treats 0f and -0f as
        // different values.
        return this.percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
