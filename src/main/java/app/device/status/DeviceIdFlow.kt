package app.device.status

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One device's setting values out of the executors' map of every device's values: empty while
 * the device has no executor (kind 1, the one kind the settings use case builds).
 */
class DeviceIdFlow(
    executorStates: Flow<Map<DeviceId, List<PolyDeviceSettingValue>>>,
    deviceId: DeviceId,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Flow<List<PolyDeviceSettingValue>> by executorStates.map({ it[deviceId] ?: emptyList() })
