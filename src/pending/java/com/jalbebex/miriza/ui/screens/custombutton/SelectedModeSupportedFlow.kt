/*
 * Turns a flow of nullable mode ids into Booleans that say whether each id is in
 * SupportedModes.ids(). A null id gives false.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedModeSupportedFlow(
    private val upstream: Flow<Int?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SelectedModeSupportedMapper(downstream = collector))
    }
}
