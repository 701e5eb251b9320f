/*
 * Suspending extension that sets this Boolean state to true, flagging movement.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.MutableState

internal suspend fun MutableState<Boolean>.markBottomToTopMoving() {
    this.value = true
}
