/*
 * Holds the arguments for one Widgets.StyledText call and replays them on every invoke, together
 * with the passed p0.w_2.
 */
package app.view

import widget.Widgets

class TextComposable(
    private val text: String,
    private val modifier: a1.m_2,
    private val map: Map<*, *>,
    private val requireScaleType: Long,
    private val fontSize: c2.f0_2?,
    private val quality: c2.z_2,
    private val doNotMess: Int,
    private val state: a0.g0_2,
    private val mask: Int
) : (p0.w_2, Int) -> Unit {

    override fun invoke(p1: p0.w_2, p2: Int) {
        // The last argument is V of mask with its lowest bit set, so mask 4 and mask 5 both give
        // V(5).
        Widgets.StyledText(
            text, modifier, map, requireScaleType, fontSize, quality, doNotMess,
            state, p1, p0.x_2.V(mask or 1)
        )
    }
}
