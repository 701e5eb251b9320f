/*
 * Writes each new QuickGuideState into the held MutableState, so composables that read it
 * recompose with the new value.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.runtime.MutableState

private class MainContentStateSetter(private val quickGuideState: MutableState<QuickGuideState>) :
    (QuickGuideState) -> Unit {

    override fun invoke(newState: QuickGuideState) {
        quickGuideState.value = newState
    }
}
