/*
 * Wraps a source in a Flow whose collection route is picked by the type given at construction. The
 * secondary constructor stores a builder block under type 9.
 */
package app.flow3

import app.device.flow.MappingCollector
import app.devices.flow.DeviceFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** [type] selects how [source] is collected into the downstream collector. */
class WrappedFlow<T>(private val source: Any?, private val type: Int) : Flow<T> {
    constructor(function: suspend FlowCollector<T>.() -> Unit) : this(function, 9)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // Types 0–4 wrap the downstream collector in MappingCollector, and types 5–7 and any
        // unlisted value wrap it in DeviceFlowMapper, each with its own fixed argument; type 7
        // needs the source to be another WrappedFlow.
        when (type) {
            0 -> (source as Flow<Any?>).collect(MappingCollector(collector, 3))
            1 -> (source as Flow<Any?>).collect(MappingCollector(collector, 9))
            2 -> (source as Flow<Any?>).collect(MappingCollector(collector, 10))
            3 -> (source as Flow<Any?>).collect(MappingCollector(collector, 24))
            4 -> (source as Flow<Any?>).collect(MappingCollector(collector, 29))
            5 -> (source as Flow<Any?>).collect(DeviceFlowMapper(collector, 0))
            6 -> (source as Flow<Any?>).collect(DeviceFlowMapper(collector, 9))
            7 -> (source as WrappedFlow<Any?>).collect(DeviceFlowMapper(collector, 10))
            // Emits the source itself once, as a single value, instead of collecting it.
            8 -> collector.emit(source as T)
            // Builds a new flow from the stored block, so each collect runs the block again.
            9 -> flow(source as suspend FlowCollector<T>.() -> Unit).collect(collector)
            else -> (source as Flow<Any?>).collect(DeviceFlowMapper(collector, 21))
        }
    }
}
