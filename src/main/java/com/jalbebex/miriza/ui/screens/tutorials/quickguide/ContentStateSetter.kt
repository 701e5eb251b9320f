/*
 * Pushes each new QuickGuideState into the wrapped MutableState, so Compose readers of that state
 * recompose.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.runtime.MutableState

private class ContentStateSetter(private val quickGuideState: MutableState<QuickGuideState>) :
    (QuickGuideState) -> Unit {

    override fun invoke(newState: QuickGuideState) {
        quickGuideState.value = newState
    }
}
