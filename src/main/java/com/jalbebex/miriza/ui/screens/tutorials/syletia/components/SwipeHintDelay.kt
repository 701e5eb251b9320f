package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Keeps the hint visible for a while before hiding it: 2 seconds the first time, 5 seconds after
 * that. When hiding isn't pending, the hint is shown right away.
 */
internal suspend fun swipeHintDelay(
    isFirstDisplaying: MutableState<Boolean>,
    isDelayedToHide: MutableState<Boolean>,
    isDisplaying: MutableState<Boolean>
) {
    // Read once before suspending, so the final visibility matches the branch that picked the
    // delay even if the state changes during the wait.
    val delayedToHide = isDelayedToHide.value
    delay(
        if (delayedToHide) {
            if (isFirstDisplaying.value) {
                // Cleared before waiting, so only the first pending hide gets the 2 second delay.
                isFirstDisplaying.value = false
                2_000L
            } else {
                5_000L
            }
        } else 0L
    )
    isDisplaying.value = !delayedToHide
}
