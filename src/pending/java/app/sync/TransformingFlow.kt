package app.sync

import battery.MappingCollector
import app.coroutines.FlowOperator
import device.DeviceMappingCollector
import app.devices.flow.DeviceFlowMapper
import kotlin.jvm.internal.a0_2
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that collects [upstream] through an inner collector chosen by [mode]
 * (0..28; any other value uses the last mapper variant).
 *
 * When [collect] is called, the flow collects from [upstream] and
 * hands each element to the inner collector, which forwards to the downstream collector.
 */
class TransformingFlow(
    val upstream: Flow<Any?>,
    val mode: Int,
) : Flow<Any?> {

    /**
     * Each call builds a new inner collector around the given collector, so separate collections
     * of this flow share no collector state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The second argument is fixed per mode, and the same number under different collector
        // classes is a separate variant (8 is used by modes 10 and 22). Modes outside 0..28,
        // negatives included, fall through to the last mapper variant.
        when (mode) {
            // --- MappingCollector modes (0-4) ---
            0 -> upstream.collect(MappingCollector(collector, 0x13))
            1 -> upstream.collect(MappingCollector(collector, 0x14))
            2 -> upstream.collect(MappingCollector(collector, 0x15))
            3 -> upstream.collect(MappingCollector(collector, 0x16))
            4 -> upstream.collect(MappingCollector(collector, 0x1d))

            // --- DeviceMappingCollector modes (5-17) ---
            5 -> upstream.collect(DeviceMappingCollector(collector, 0))
            6 -> upstream.collect(DeviceMappingCollector(collector, 1))
            7 -> upstream.collect(DeviceMappingCollector(collector, 2))
            8 -> upstream.collect(DeviceMappingCollector(collector, 4))
            9 -> upstream.collect(DeviceMappingCollector(collector, 7))
            10 -> upstream.collect(DeviceMappingCollector(collector, 8))
            11 -> upstream.collect(DeviceMappingCollector(collector, 0xb))
            12 -> upstream.collect(DeviceMappingCollector(collector, 0xd))
            13 -> upstream.collect(DeviceMappingCollector(collector, 0xe))
            14 -> upstream.collect(DeviceMappingCollector(collector, 0xf))
            15 -> upstream.collect(DeviceMappingCollector(collector, 0x10))
            16 -> upstream.collect(DeviceMappingCollector(collector, 0x17))
            17 -> upstream.collect(DeviceMappingCollector(collector, 0x1b))

            // --- DeviceFlowMapper modes (18-28 and default) ---
            18 -> upstream.collect(DeviceFlowMapper(collector, 1))
            19 -> upstream.collect(DeviceFlowMapper(collector, 2))
            20 -> upstream.collect(DeviceFlowMapper(collector, 5))
            21 -> upstream.collect(DeviceFlowMapper(collector, 6))
            22 -> upstream.collect(DeviceFlowMapper(collector, 8))
            23 -> upstream.collect(DeviceFlowMapper(collector, 0xd))
            24 -> upstream.collect(DeviceFlowMapper(collector, 0xe))
            25 -> upstream.collect(DeviceFlowMapper(collector, 0xf))
            26 -> upstream.collect(DeviceFlowMapper(collector, 0x12))
            27 -> {
                // The operator may stop collection early by throwing an abort tagged with
                // this sentinel; aborts owned by anything else are rethrown.
                val sentinel = Any()
                // Passed to the operator; this method drops it once collection ends or is aborted.
                val result = a0_2()
                try {
                    upstream.collect(FlowOperator(result, collector, sentinel, 0xc))
                } catch (e: AbortFlowException) {
                    // This is an identity check against a sentinel made fresh for each call. An
                    // abort raised for another collection, even another mode-27 flow, is therefore
                    // rethrown rather than swallowed here.
                    if (e.owner !== sentinel) {
                        throw e
                    }
                }
            }
            28 -> upstream.collect(DeviceFlowMapper(collector, 0x14))

            else -> upstream.collect(DeviceFlowMapper(collector, 0x16))
        }
    }
}
