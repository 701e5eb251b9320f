package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.MutableState

/**
 * Finished listener for the progress animation in CenterToBottomStep.
 * Marks the tail as disappearing once the animation finishes.
 * Constructed with the shared disappearing-phase state.
 */
internal class CenterToBottomTailProgressLambda(
    private val tailDisappear: MutableState<Boolean>,
) : (Float) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") progress: Float) {
        // This only ever sets the flag to true, so repeated finishes leave it true.
        tailDisappear.value = true
    }
}
