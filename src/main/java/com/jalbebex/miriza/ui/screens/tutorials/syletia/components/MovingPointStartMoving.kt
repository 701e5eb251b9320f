package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.MutableState

/**
 * Starts the movement of the point.
 */
internal fun startMoving(isMoving: MutableState<Boolean>) {
    isMoving.value = true
}
