/*
 * Emits each list keeping only the buttons whose id is not in SupportedModes.ids(). Together with
 * SupportedButtonsFilter, this splits every input list into two parts.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import kotlinx.coroutines.flow.FlowCollector
import buttonmodes.CustomButton
import buttonmodes.SupportedModes

internal class UnsupportedButtonsFilter(
    private val downstream: FlowCollector<List<CustomButton>>,
) : FlowCollector<List<CustomButton>> {
    override suspend fun emit(value: List<CustomButton>) {
        downstream.emit(value.filterNot { customButton -> customButton.id in SupportedModes.ids() })
    }
}
