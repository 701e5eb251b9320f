package app.ui.home

import devicelist.HubDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The selected headset's values as [MappingCollector] of [kind] maps them. */
internal class SettingItem(
    private val upstream: Flow<HubDevice?>,
    private val viewModel: DeviceDetailViewModel,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappingCollector(collector, viewModel, kind))
    }
}
