package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

/**
 * Finished listener for the alpha animation in BottomToTopStep. Invokes the completion callback
 * after the line fades out. Constructed with the completion callback; the finished [progress]
 * value is ignored since only completion is relevant.
 */
internal class BottomToTopAlphaCompleteLambda(
    private val onComplete: () -> Unit,
) : (Float) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") progress: Float) {
        // Every finish of the alpha animation calls onComplete, whatever the final value.
        onComplete()
    }
}
