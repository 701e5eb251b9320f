package com.jalbebex.miriza.ui.screens.custombutton

import kotlinx.coroutines.flow.FlowCollector
import buttonmodes.SupportedModes

internal class SelectedModeSupportedMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Int?> {
    /**
     * A null value is never in the id set, so it yields false.
     */
    override suspend fun emit(value: Int?) {
        downstream.emit(value in SupportedModes.ids())
    }
}
