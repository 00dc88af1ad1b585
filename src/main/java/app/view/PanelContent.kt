/*
 * Wraps two different widget calls behind one (p0.w_2, Int) function, picked by idx. The private
 * primary constructor stores every argument untyped. The first public constructor sets idx 0 and
 * draws Widgets.RichText, and the second sets idx 1 and draws Widgets.ActionText. The casts in
 * invoke match the parameter types of the constructor that set idx, so any new mode needs its own
 * constructor and branch.
 */
package app.view

import model.Item
import widget.Widgets

class PanelContent private constructor(
    private val idx: Int,
    private val callbackObj: Any?,
    private val map: Map<*, *>,
    private val tintColor: Long,
    private val state: c2.f0_2?,
    private val modifier: a1.m_2,
    private val requireScaleType: Boolean,
    private val quality: Int,
    private val doNotMess: Int,
    private val mask: Int,
    private val fakeState: Any?,
    private val callback: Any
) : (p0.w_2, Int) -> Unit {

    constructor(
        callbackObj: c2.f_2,
        tintColor: Long,
        state: c2.f0_2?,
        modifier: a1.m_2,
        map: Map<*, *>,
        requireScaleType: Boolean,
        quality: Int,
        doNotMess: Int,
        fakeState: Function1<Int, Unit>,
        callback: Function1<Item, Unit>,
        mask: Int
    ) : this(
        0, callbackObj, map, tintColor, state, modifier, requireScaleType,
        quality, doNotMess, mask, fakeState, callback
    )

    constructor(
        callbackObj: String,
        modifier: a1.m_2,
        map: Map<*, *>,
        tintColor: Long,
        state: c2.f0_2?,
        requireScaleType: Boolean,
        fakeState: c2.z_2?,
        quality: Int,
        callback: Function0<Unit>,
        doNotMess: Int,
        mask: Int
    ) : this(
        1, callbackObj, map, tintColor, state, modifier, requireScaleType,
        quality, doNotMess, mask, fakeState, callback
    )

    /**
     * The incoming p2 is not passed on; each widget instead gets a value derived from a stored
     * field.
     */
    override fun invoke(p1: p0.w_2, p2: Int) {
        when (idx) {
            0 -> {
                // RichText derives its value from mask with the lowest bit set, so mask 6 gives
                // V(7).
                val i = p0.x_2.V(mask or 1)
                Widgets.RichText(
                    callbackObj as c2.f_2, tintColor, state, modifier, map, requireScaleType,
                    quality, doNotMess, fakeState as Function1<Int, Unit>, callback as Function1<Item, Unit>, p1, i
                )
            }
            else -> {
                // ActionText derives its value from doNotMess instead and receives mask unchanged
                // as its last argument.
                val i = p0.x_2.V(doNotMess or 1)
                Widgets.ActionText(
                    callbackObj as String, modifier, map, tintColor, state, requireScaleType,
                    fakeState as c2.z_2?, quality, callback as Function0<Unit>, p1, i, mask
                )
            }
        }
    }
}
