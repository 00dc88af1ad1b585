/*
 * Supplies a corner radius that keeps the same dp size whatever the shape's size. toPx only
 * converts that dp value with the given density, and equality, hashing and the text form all rely
 * on the same single size.
 */
package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Corner size represented by a fixed [size] in dp
 */
class FixedCornerSize(val size: Dp) : CornerSize {

    override fun toPx(shapeSize: Size, density: Density): Float {
        // The shape size is ignored. For example, 8.dp at density 2 gives 16px.
        return with(density) { size.toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedCornerSize) return false

        return this.size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = ${size.value}.dp)"
    }
}
