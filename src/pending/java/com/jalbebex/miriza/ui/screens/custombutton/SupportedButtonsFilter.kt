/*
 * Passes on each button list with only the buttons whose id is in SupportedModes.ids(), keeping
 * their order. An empty result is still emitted.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import kotlinx.coroutines.flow.FlowCollector
import buttonmodes.CustomButton
import buttonmodes.SupportedModes

internal class SupportedButtonsFilter(
    private val downstream: FlowCollector<List<CustomButton>>,
) : FlowCollector<List<CustomButton>> {
    override suspend fun emit(value: List<CustomButton>) {
        downstream.emit(value.filter { customButton -> customButton.id in SupportedModes.ids() })
    }
}
