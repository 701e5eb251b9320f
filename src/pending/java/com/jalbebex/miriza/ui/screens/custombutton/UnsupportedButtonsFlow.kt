/*
 * Wraps a button-list flow so that every list a collector receives has had its supported ids
 * removed by UnsupportedButtonsFilter.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import buttonmodes.CustomButton

internal class UnsupportedButtonsFlow(
    private val upstream: Flow<List<CustomButton>>,
) : Flow<List<CustomButton>> {
    override suspend fun collect(collector: FlowCollector<List<CustomButton>>) {
        upstream.collect(UnsupportedButtonsFilter(downstream = collector))
    }
}
