/*
 * Signals movement by setting the shared isMoving state to true.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.MutableState

internal suspend fun centerToBottomMarkMoving(isMoving: MutableState<Boolean>) {
    isMoving.value = true
}
