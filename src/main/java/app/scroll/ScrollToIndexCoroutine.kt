/*
 * Scrolls a list to an item index as a suspendable state machine. label_ 0 validates the index and
 * sets things up, label_ 1 is a loop of animation passes that ScrollAnimateStep drives frame by
 * frame, and label_ 2 is a final animation once the target item is found. Locals that must survive
 * a suspension are copied into the fields just before each animateTo call and read back on
 * resumption. An ItemFoundException, thrown either during setup or by ScrollAnimateStep, leaves
 * the loop and starts the final animation. Only that path reaches the request for the exact index
 * and offset at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.scroll

import app.animation.AnimationState
import app.core.DelegateHolder
import app.foundation.ScrollByLambda
import app.foundation.ScrollDecay
import app.list.ItemInfo
import app.list.ScrollState
import app.support.AnimationStates
import app.support.AnimationSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class ScrollToIndexCoroutine(
    val index: Int,
    val scrollState: DelegateHolder,
    val passes: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ScrollDecay, Continuation<Unit>, Any?> {

    /**
     * These fields hold the loop's locals across a suspension at label_ 1. The three Ref fields
     * are set to null before the final animation.
     */
    var passesCount: Ref.IntRef? = null
    var startOffset: Float = 0f
    var targetOffset: Float = 0f
    var remaining: Float = 0f
    var direction: Int = 0
    /**
     * 0 before the first run, 1 while suspended in a pass, 2 while suspended in the final
     * animation. Any other value is rejected.
     */
    var label_: Int = 0
    var scopeReceiver: Any? = null
    var state: Ref.BooleanRef? = null
    var animation: Ref.ObjectRef<Any?>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ScrollToIndexCoroutine(index, scrollState, passes, completion as Continuation<Any?>)
        // Every state reads scopeReceiver back as the ScrollDecay that the scrolling goes through.
        coroutine.scopeReceiver = value
        return coroutine
    }

    override fun invoke(p1: ScrollDecay, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ScrollToIndexCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: ScrollDecay
        if (label_ == 2) {
            scope = scopeReceiver as ScrollDecay
            // Resuming from the final animation skips straight to the position request at the end.
            result.throwOnFailure()
        } else {
            if (label_ == 0) {
                result.throwOnFailure()
                scope = scopeReceiver as ScrollDecay
                // A negative index fails before any scrolling happens.
                if (!(index >= 0.0f)) {
                    throw IllegalArgumentException("Index should be non-negative ($index)")
                }
            } else if (label_ == 1) {
                scope = scopeReceiver as ScrollDecay
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lateinit var found: ItemFoundException
            try {
                val targetDistance: Float
                val boundDistance: Float
                val minimumDistance: Float
                val loop: Ref.BooleanRef
                val anim: Ref.ObjectRef<Any?>
                val loops: Ref.IntRef
                val forward: Int
                var resumed: Boolean
                if (label_ == 0) {
                    val target = scrollState.target as ScrollState
                    val sameTarget = scrollState.target as ScrollState
                    // The three distances are converted to pixels with the list's density once and
                    // then reused in every pass.
                    targetDistance = target.density.toPx(ScrollDistances.target)
                    boundDistance = sameTarget.density.toPx(ScrollDistances.bound)
                    minimumDistance = sameTarget.density.toPx(ScrollDistances.minimum)
                    loop = Ref.BooleanRef()
                    loop.element = true
                    anim = Ref.ObjectRef()
                    anim.element = AnimationStates.create(30, 0.0f)
                    val itemOffset = scrollState.targetItemOffset(index)
                    // If the target already has an offset, no passes run at all.
                    if (itemOffset != null) {
                        throw ItemFoundException(itemOffset, anim.element as AnimationState)
                    }
                    // The direction is fixed once, as forward when index lies after the current
                    // first visible index. It is not recomputed in later passes.
                    forward = if (index > sameTarget.index) 1 else 0
                    loops = Ref.IntRef()
                    // The pass count starts at 1 and goes up by one each time the loop resumes
                    // after a pass.
                    loops.element = 1
                    resumed = false
                } else {
                    forward = direction
                    minimumDistance = remaining
                    boundDistance = targetOffset
                    targetDistance = startOffset
                    loops = passesCount!!
                    anim = animation!!
                    loop = state!!
                    result.throwOnFailure()
                    resumed = true
                }
                while (true) {
                    if (resumed) {
                        loops.element++
                    }
                    // ScrollAnimateStep clears loop when the list stops consuming scroll or when
                    // it has passed the target.
                    if (!loop.element) {
                        return Unit
                    }
                    // An empty list ends the scroll without moving it.
                    if ((scrollState.target as ScrollState).layoutInfo.totalItemsCount <= 0) {
                        return Unit
                    }
                    val target = scrollState.target as ScrollState
                    val layoutInfo = target.layoutInfo
                    val visibleItems = layoutInfo.visibleItemsInfo
                    val size = visibleItems.size
                    var totalSize = 0
                    for (i in 0 until size) {
                        totalSize += (visibleItems[i] as ItemInfo).size
                    }
                    val averageSize = totalSize / visibleItems.size
                    val itemSize = layoutInfo.mainAxisItemSpacing + averageSize
                    val indexDiff = index - target.index
                    // passes is clamped in magnitude to one item's extent and keeps its sign.
                    var offsetInItem = Math.min(Math.abs(passes), itemSize)
                    if (passes < 0) {
                        offsetInItem *= -1
                    }
                    // Example: visible sizes 100, 120 and 80 with spacing 8 give itemSize 108.
                    // Target index 15 seen from index 10, with passes 20 and current offset 30,
                    // gives 108*5 + 20 - 30 = 530.
                    val distance = (itemSize * indexDiff).toFloat() + offsetInItem - target.offset
                    // Close to the target the step shrinks to the remaining distance, but never below the minimum
                    var step: Float
                    if (Math.abs(distance) < targetDistance) {
                        step = Math.max(Math.abs(distance), minimumDistance)
                        if (forward == 0) {
                            step = -step
                        }
                    } else if (forward != 0) {
                        step = targetDistance
                    } else {
                        step = -targetDistance
                    }
                    // Each pass starts from a copy of the previous pass's animation state.
                    val copied = AnimationStates.copy(anim.element as AnimationState)
                    anim.element = copied
                    val lastOffset = Ref.FloatRef()
                    val current = anim.element as AnimationState
                    // moving is true when the copied state has non-zero velocity, and it is passed
                    // on to animateTo.
                    val moving = (current.typeConverter.convertFromVector.invoke(current.velocityVector) as Number).toFloat() != 0.0f
                    val stepLambda = ScrollAnimateStep(
                        scrollState, index, step, lastOffset, scope, loop, forward != 0,
                        boundDistance, loops, passes, anim
                    )
                    // The fields are saved before animateTo because a suspension returns from this
                    // method, and the resumption re-enters at the top.
                    scopeReceiver = scope
                    state = loop
                    animation = anim
                    passesCount = loops
                    startOffset = targetDistance
                    targetOffset = boundDistance
                    remaining = minimumDistance
                    direction = forward
                    label_ = 1
                    if (AnimationSupport.animateTo(copied, step, moving, stepLambda, this) === suspended) {
                        return suspended
                    }
                    // Without a suspension the loop continues directly, and the pass count is
                    // raised at the top of the loop.
                    resumed = true
                }
            } catch (e: ItemFoundException) {
                found = e
            }
            // The target item is laid out: animate the rest of the way to its offset
            val fallback = AnimationStates.copy(found.previousAnimation)
            // Example: a found item at offset 240 with passes 20 gives a final animation target of
            // 260.
            val finalOffset = (found.itemOffset + passes).toFloat()
            val lastOffset = Ref.FloatRef()
            val moving = !((fallback.typeConverter.convertFromVector.invoke(fallback.velocityVector) as Number).toFloat() == 0.0f)
            val finish = ScrollByLambda(finalOffset, lastOffset, scope, 1)
            scopeReceiver = scope
            // Setting the Ref fields to null and label_ to 2 makes a resumption skip both the
            // setup and the loop.
            state = null
            animation = null
            passesCount = null
            label_ = 2
            if (AnimationSupport.animateTo(fallback, finalOffset, moving, finish, this) === suspended) {
                return suspended
            }
        }
        // Snap the list to the requested item and offset
        val target = scrollState.target as ScrollState
        val position = target.scrollPosition
        // The final request uses the exact index and passes as the offset.
        position.requestPosition(index, passes)
        position.lastKnownKey = null
        val animator = target.placementAnimator
        (animator.c as LinkedHashSet<*>).clear()
        animator.d = ItemKeyMap.empty
        animator.b = -1
        target.remeasurement?.k()
        return Unit
    }

    companion object {
        /**
         * Returns true once the list has moved beyond the target in the given direction. Forward,
         * that means the first index is greater than index, or equal with a larger offset;
         * backward is the mirror with smaller values. Example: going forward to index 10 offset 0,
         * a list at index 10 offset 5 has reached it, but one at index 10 offset 0 or at index 9
         * has not.
         */
        @JvmStatic
        fun hasReachedTarget(forward: Boolean, scrollState: DelegateHolder, index: Int, offset: Int): Boolean {
            var reached = false
            val state = scrollState.target as ScrollState
            if (forward) {
                if (state.index <= index) {
                    if (state.index != index || state.offset <= offset) {
                        return reached
                    }
                }
            } else {
                if (state.index >= index) {
                    if (state.index != index || state.offset >= offset) {
                        return reached
                    }
                }
            }
            return true
        }
    }
}
