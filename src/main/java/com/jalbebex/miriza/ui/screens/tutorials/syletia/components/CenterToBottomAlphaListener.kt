/*
 * Float listener that runs the completion callback on every call, ignoring alpha.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

internal class CenterToBottomAlphaListener(
    private val onComplete: () -> Unit
) : (Float) -> Unit {

    override fun invoke(alpha: Float) {
        onComplete()
    }
}
