/*
 * Sends each SelectedMode downstream as its id alone, one emission for each upstream value.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import mode.SelectedMode
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedModeValueMapper(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<SelectedMode> {
    override suspend fun emit(value: SelectedMode) {
        downstream.emit(value.id)
    }
}
