/*
 * Moves scrollBehavior toward item index. On each invocation it scrolls by the animation's current
 * value minus the distance already applied. Ref cells carry the applied offset, a stop flag, a
 * count and a target across invocations. Once the item is visible, it ends by throwing
 * ScrollCancelledException.
 */
package app.lazylist

import kotlin.jvm.internal.Ref
import u.i_2
import u.k_2

/**
 * Scroll animation step.
 */
internal class ScrollAnimationStep (
	private val scrollBehavior: ScrollBehavior,
	private val index: Int,
	private val threshold: Float,
	private val offsetRef: Ref.FloatRef,
	private val stopRef: Ref.BooleanRef,
	private val reverse: Boolean,
	private val tolerance: Float,
	private val countRef: Ref.IntRef,
	private val maxSteps: Int,
	private val targetRef: Ref.ObjectRef<Any?>,
) : (i_2) -> Unit {

	override fun invoke(animation: i_2) {
		// While the target index is not visible, scroll by the animation's progress, capped at the threshold.
		if (!isIndexVisible(scrollBehavior, index)) {
			val velocity = animation.e.value.toFloat()
			// A positive threshold caps the value from above, and a non-positive one caps it from
			// below. For example, 120 with threshold 80 becomes 80.
			val newVelocity = if (threshold > 0f) {
				velocity.coerceAtMost(threshold)
			} else {
				velocity.coerceAtLeast(threshold)
			}
			val delta = newVelocity - offsetRef.element
			val consumed = scrollBehavior.scroll(delta)
			if (!isIndexVisible(scrollBehavior, index) && !isBeyondIndex(reverse, scrollBehavior, index)) {
				// If scroll consumed a different amount than requested, stopRef is cleared and the
				// step returns.
				if (delta != consumed) {
					animation.a()
					stopRef.element = false
					return
				} else {
					offsetRef.element += delta
					val velocity2 = animation.e.value.toFloat()
					if (reverse) {
						if (velocity2 > tolerance) animation.a()
					} else {
						if (velocity2 < -tolerance) animation.a()
					}


					// After at least two counted steps, a far target is reached by jumping
					// maxSteps items short of it. For example, index 50, last visible 10 and
					// maxSteps 5 jump to 45.
					if (reverse) {
						if (countRef.element >= 2 &&
							(index - scrollBehavior.lastIndex()) > maxSteps
						) {
							scrollBehavior.scrollToItem(index - maxSteps)
						}
					} else {
						if (countRef.element >= 2 &&
							(scrollBehavior.firstIndex() - index) > maxSteps
						) {
							scrollBehavior.scrollToItem(index + maxSteps)
						}
					}
				}
			}
		}

		// Past the target, it snaps exactly to the item.
		if (isBeyondIndex(reverse, scrollBehavior, index)) {
			scrollBehavior.scrollToItem(index)
			stopRef.element = false
			animation.a()
		} else if (isIndexVisible(scrollBehavior, index)) {
			val target = scrollBehavior.getIndexOffset(index)
			throw ScrollCancelledException(target, targetRef.element as k_2)
		}
	}
}
