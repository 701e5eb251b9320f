package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.MutableState

/**
 * Finished listener of the progress animation in LineWithHintStep.
 * The first call marks the step as delayed to hide; later calls invoke [onComplete].
 * Constructed with a completion callback and the shared delayed-to-hide state.
 */
internal class LineWithHintProgressLambda(
    private val onComplete: () -> Unit,
    private val isDelayedToHide: MutableState<Boolean>,
) : (Float) -> Unit {

    /**
     * The first finish only sets the flag and does not call onComplete. Every later finish calls
     * onComplete, while the flag stays true.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") progress: Float) {
        if (isDelayedToHide.value) {
            onComplete()
        } else {
            isDelayedToHide.value = true
        }
    }
}
