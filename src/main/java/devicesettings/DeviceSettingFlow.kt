package devicesettings

import devicelist.HubDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flag of the selected headset, chosen by [kind]: 1 whether it is connected, 2 whether its
 * settings can be changed (connected and not bricked), 3 whether the home still searches for it
 * (none selected or not connected).
 */
class DeviceSettingFlow(private val upstream: Flow<HubDevice?>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { device ->
            collector.emit(
                when (kind) {
                    1 -> device?.isConnected == true
                    2 -> device?.isConnected == true && !device.isBricked
                    else -> device?.isConnected != true
                }
            )
        }
    }
}
