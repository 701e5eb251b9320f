/*
 * Wraps a callback as a float listener that ignores its argument.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

internal class AlphaCompleteLambda(private val onComplete: () -> Unit): (Float) -> Unit{
    override fun invoke(float: Float) {
        onComplete()
    }
}
