/*
 * Turns a flow of SelectedMode into a flow of their ids by collecting the upstream through
 * SelectedModeValueMapper.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import mode.SelectedMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedModeFlowMapper(
    private val upstream: Flow<SelectedMode>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SelectedModeValueMapper(downstream = collector))
    }
}
