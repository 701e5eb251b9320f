/*
 * Wraps a button-list flow so that every list a collector receives has first been narrowed to
 * supported ids by SupportedButtonsFilter.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import buttonmodes.CustomButton

internal class SupportedButtonsFlow(
    private val upstream: Flow<List<CustomButton>>,
) : Flow<List<CustomButton>> {
    override suspend fun collect(collector: FlowCollector<List<CustomButton>>) {
        upstream.collect(SupportedButtonsFilter(downstream = collector))
    }
}
