/*
 * Progress callback that runs onComplete on every call, ignoring the progress value.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

internal class MovingPointAlphaCallback(
    private val onComplete: () -> Unit
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        onComplete()
    }
}
