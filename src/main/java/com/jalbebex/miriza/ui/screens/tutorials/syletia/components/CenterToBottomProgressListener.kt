/*
 * Float listener that sets the shared tail-disappear flag to true on every call, whatever the
 * value.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.MutableState

internal class CenterToBottomProgressListener(
    private val tailDisappear: MutableState<Boolean>
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        tailDisappear.value = true
    }
}
