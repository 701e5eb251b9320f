/*
 * Float listener that ignores the value passed and sets the shared tailDisappear state to true,
 * which recomposes any readers of that state.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.MutableState

internal class ProgressTailLambda(private val tailDisappear: MutableState<Boolean>): (Float) -> Unit{
    override fun invoke(float: Float) {
        tailDisappear.value = true

    }
}
