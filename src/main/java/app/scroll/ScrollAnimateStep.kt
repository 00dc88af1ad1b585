/*
 * Runs on each animation frame while ScrollToIndexCoroutine animates toward a target item,
 * scrolling the list by how much the derived value has grown since the last frame. It ends the
 * current pass in three cases: the list stops consuming scroll, the animated value crosses
 * threshold, or the list has moved past the target. State shared with the coroutine travels
 * through the Ref fields: clearing isRunning stops the coroutine's loop, lastOffset accumulates
 * the distance already scrolled, and passes holds the coroutine's pass count. Once the target item
 * has an offset, an ItemFoundException carrying that offset and the result animation hands control
 * to the coroutine's catch block.
 */
package app.scroll

import android.support.v4.media.session.b_2
import app.animation.AnimationScope
import app.animation.AnimationState
import app.core.DelegateHolder
import app.foundation.ScrollDecay
import app.list.ItemInfo
import app.list.ScrollState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ScrollAnimateStep(
    val scrollState: DelegateHolder,
    val index: Int,
    val velocity: Float,
    val lastOffset: Ref.FloatRef,
    val decay: ScrollDecay,
    val isRunning: Ref.BooleanRef,
    val reverse: Boolean,
    val threshold: Float,
    val passes: Ref.IntRef,
    val scrollFrame: Int,
    val result: Ref.ObjectRef<Any?>
) : Lambda<Unit>(1), Function1<AnimationScope, Unit> {

    override fun invoke(animationScope: AnimationScope) {
        val holder = scrollState
        val targetIndex = index
        // A non-null value counts as the target being found, and the scroll step below is skipped.
        var itemOffset: Int? = holder.targetItemOffset(targetIndex)
        val running = isRunning
        val emptyKeys = ItemKeyMap.empty
        val target = holder.target as ScrollState
        val scrollOffset = scrollFrame
        val forward = reverse
        val scope = decay
        if (itemOffset == null) {
            val animatedValue = animationScope.valueState
            val label = if (velocity > 0.0f) {
                b_2.u((animatedValue.value as Number).toFloat(), velocity)
            } else {
                b_2.s((animatedValue.value as Number).toFloat(), velocity)
            }

            // Only the growth since the previous frame is scrolled. Example: if label is 300 and
            // lastOffset is 220, the list is asked to scroll 80.
            val delta = label - lastOffset.element
            val consumed = scope.scrollBy(delta)
            itemOffset = holder.targetItemOffset(targetIndex)
            if (itemOffset == null && !ScrollToIndexCoroutine.hasReachedTarget(forward, holder, targetIndex, scrollOffset)) {
                // The scroll was not fully consumed, so the list cannot move any further
                if (delta != consumed) {
                    animationScope.cancel()
                    // Clearing isRunning makes the coroutine's while loop return once this
                    // animation ends.
                    running.element = false
                    return
                }
                lastOffset.element += delta
                if (forward) {
                    // Cancelling when the animated value passes threshold ends this pass, and the
                    // coroutine then starts another pass with a higher pass count.
                    if ((animatedValue.value as Number).toFloat() > threshold) {
                        animationScope.cancel()
                    }
                } else if ((animatedValue.value as Number).toFloat() < -threshold) {
                    animationScope.cancel()
                }
                // After repeated passes, jump close to the target instead of animating all the way
                if (forward) {
                    if (passes.element >= 2) {
                        val lastVisible = target.layoutInfo.visibleItemsInfo.lastOrNull() as ItemInfo?
                        if (targetIndex - (lastVisible?.index ?: 0) > 100) {
                            val position = target.scrollPosition
                            position.requestPosition(targetIndex - 100, 0)
                            position.lastKnownKey = null
                            val animator = target.placementAnimator
                            (animator.c as LinkedHashSet<*>).clear()
                            animator.d = emptyKeys
                            animator.b = -1
                            target.remeasurement?.k()
                        }
                    }
                } else if (passes.element >= 2 && target.index - targetIndex > 100) {
                    val position = target.scrollPosition
                    position.requestPosition(targetIndex + 100, 0)
                    position.lastKnownKey = null
                    val animator = target.placementAnimator
                    (animator.c as LinkedHashSet<*>).clear()
                    animator.d = emptyKeys
                    animator.b = -1
                    target.remeasurement?.k()
                }
            }
        }
        // Reached means the list has moved past the target. It is set to the exact index and
        // offset, and the loop is stopped.
        if (ScrollToIndexCoroutine.hasReachedTarget(forward, holder, targetIndex, scrollOffset)) {
            val position = target.scrollPosition
            position.requestPosition(targetIndex, scrollOffset)
            position.lastKnownKey = null
            val animator = target.placementAnimator
            (animator.c as LinkedHashSet<*>).clear()
            animator.d = emptyKeys
            animator.b = -1
            target.remeasurement?.k()
            running.element = false
            animationScope.cancel()
        } else if (itemOffset != null) {
            // The exception unwinds out of the animation into ScrollToIndexCoroutine, which
            // finishes with a final animation toward this offset.
            throw ItemFoundException(itemOffset, result.element as AnimationState)
        }
    }
}
