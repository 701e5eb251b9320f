/*
 * Sets the given moving flag to true; the body contains no suspension point.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.MutableState

suspend fun setMovingTrue(isMoving: MutableState<Boolean>) {
    isMoving.value = true
}
