/*
 * Resets an animation's settings for a new run, then plays it by handing a frame job to a
 * coroutine helper under a context chosen by the cancel mode. The coroutine has two steps tracked
 * in [state]: step 0 resets and starts, and step 1 resumes after the frame job suspended. Every
 * path that ends after playback started, including failures and cancellation, sets playing back to
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package headset.sync

import async.AsyncSupport
import async.Uninterruptible
import composition.AnimationComposition
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that resets an [AnimationState] and then plays it frame by frame.
 */
class ChargeStateJob(
    @JvmField val animation: AnimationState,
    @JvmField val index: Int,
    @JvmField val offset: Float,
    @JvmField val source: AnimationComposition?,
    @JvmField val scale: Float,
    @JvmField val mode: CancelMode,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * 0 before the first run, 1 once the frame job has been started and may have suspended.
     */
    @JvmField var state = 0

    /**
     * Builds a fresh instance with the same captured arguments, so each invocation gets its own
     * step counter.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ChargeStateJob(
            animation, index, offset, source, scale, mode, completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as ChargeStateJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = state
        val done = Unit
        val animation = this.animation
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failure delivered on resumption still clears the playing flag before it is
            // rethrown.
            try {
                result.throwOnFailure()
            } catch (e: Throwable) {
                AnimationState.setPlaying(animation, false)
                throw e
            }
        } else {
            result.throwOnFailure()
            animation.updateIteration(index)
            val playing = animation.isPlaying
            // Iterations are set to Int.MAX_VALUE and reversal is turned off, so the run repeats
            // until stopped rather than ending after a fixed count.
            animation.iterations.value = Int.MAX_VALUE
            animation.reverseOnRepeat.value = false
            animation.speed.value = offset
            animation.clipSpec.value = null
            animation.composition.value = source
            animation.updateProgress(scale)
            animation.frameRateSync.value = false
            animation.lastFrameNanos.value = Long.MIN_VALUE
            // Without a composition there is nothing to play, so the flag is cleared and the job
            // ends at once.
            if (source == null) {
                playing.value = false
                return done
            }
            // An infinite speed such as Float.POSITIVE_INFINITY skips playback. Progress jumps to
            // the end, the iteration is set to Int.MAX_VALUE, and playing is cleared.
            if (offset.isInfinite()) {
                animation.updateProgress(animation.endProgress())
                playing.value = false
                animation.updateIteration(Int.MAX_VALUE)
                return done
            }
            playing.value = true
            try {
                // Ordinal 0 runs in the caller's context unchanged and ordinal 1 adds
                // Uninterruptible.instance; any other ordinal throws.
                val dispatchContext: CoroutineContext = when (mode.ordinal) {
                    0 -> EmptyCoroutineContext
                    1 -> Uninterruptible.instance
                    else -> throw NoWhenBranchMatchedException()
                }
                val handle = AsyncSupport.handleOf(context)
                val job = HeadsetSyncJob(mode, handle, index, this.animation, null)
                // The step is advanced before the call so that a later resume enters the step-1
                // branch instead of repeating the reset.
                state = 1
                if (AsyncSupport.runWithin(job, dispatchContext, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                AnimationState.setPlaying(animation, false)
                throw e
            }
        }
        try {
            // Reached both when runWithin finished without suspending and after resumption. A
            // cancelled context throws here, and the flag is still cleared.
            AsyncSupport.checkActive(context)
        } catch (e: Throwable) {
            AnimationState.setPlaying(animation, false)
            throw e
        }
        AnimationState.setPlaying(animation, false)
        return done
    }
}
