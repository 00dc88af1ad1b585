/*
 * Packs several callbacks into one class, with idx choosing the behaviour. Modes 0 and 2 store a
 * c2.d0_2 in the shared state and forward it. Modes 1 and 3 turn an e1.c_2 position into an offset
 * through the stored value's l. Any other idx forwards an Item and sets the state to false. Modes
 * 1 and 3 therefore depend on an earlier mode 0 or 2 call having stored a value, and they do
 * nothing while the state is null.
 */
package app.view

import model.Item

class PageStateLambda(
    private val idx: Int,
    private val function1: Function1<Any, Unit>,
    private val state: p0.b1_2<Any?>
) : (Any) -> Unit {

    /**
     * This constructor fixes idx at 4, which selects the Item branch.
     */
    constructor(function1: Function1<Any, Unit>, state: p0.b1_2<Any?>) : this(4, function1, state)

    override fun invoke(p1: Any) {
        when (idx) {
            0 -> {
                val layoutState = p1 as c2.d0_2
                state.value = layoutState
                function1(layoutState)
            }
            // Tap: reports the character offset before the tapped position
            1 -> {
                var position = (p1 as e1.c_2).a
                val layoutState = state.value as c2.d0_2?
                if (layoutState != null) {
                    val fVar = layoutState.f
                    if (fVar != null) {
                        // Move the position just past a placeholder that spans it horizontally
                        val rect = (uo.l_2.a0(fVar) as Iterable<e1.d_2>).firstOrNull {
                            e1.c_2.d(position) > e1.c_2.d(at.b_2.g(it.a, it.b)) &&
                                e1.c_2.d(position) < e1.c_2.d(at.b_2.g(it.c, it.b))
                        }
                        if (rect != null) {
                            position = e1.c_2.a(at.b_2.g(rect.c, rect.b), e1.c_2.d(at.b_2.g(rect.c, rect.b)) + 0.1f, 2)
                        }
                    }
                }
                val layoutResult = state.value as c2.d0_2?
                if (layoutResult != null) {
                    function1(layoutResult.l(position) - 1)
                }
            }
            2 -> {
                val layoutState = p1 as c2.d0_2
                state.value = layoutState
                function1(layoutState)
            }
            3 -> {
                val position = (p1 as e1.c_2).a
                val layoutState = state.value as c2.d0_2?
                if (layoutState != null) {
                    // Unlike mode 1, no adjustment is made and the offset is not reduced by one.
                    function1(layoutState.l(position))
                }
            }
            else -> {
                function1(p1 as Item)
                state.value = false
            }
        }
    }
}
