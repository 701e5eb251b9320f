/*
 * Progress callback that ignores the progress value and acts only on the shared isDelayedToHide
 * state.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.MutableState

internal class HintProgressCallback(
    private val onComplete: () -> Unit,
    private val isDelayedToHide: MutableState<Boolean>
) : (Float) -> Unit {

    override fun invoke(progress: Float) {
        // The first call only sets the flag; while it stays true, each later call runs onComplete.
        if (isDelayedToHide.value) {
            onComplete()
        } else {
            // Mark the hint for delayed hiding
            isDelayedToHide.value = true
        }
    }
}
