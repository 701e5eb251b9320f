/*
 * Progress callback that sets tailDisappear to true on each call, whatever the progress value.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.MutableState

internal class MovingPointProgressCallback(
    private val tailDisappear: MutableState<Boolean>
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        tailDisappear.value = true
    }
}
