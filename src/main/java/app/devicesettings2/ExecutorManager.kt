package app.devicesettings2

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The device settings executors, one per online device: what SettingsUseCase and PolicyManager
 * call; DeviceExecutorManager is the program's one.
 */
interface ExecutorManager {
    val updatesFlow: Flow<Any>

    val executorStates: StateFlow<Map<DeviceId, List<PolyDeviceSettingValue>>>

    suspend fun onDeviceAdded(deviceId: DeviceId)

    fun removeExecutor(deviceId: DeviceId, executor: Squire?)

    suspend fun executeCommand(device: DeviceId, channel: String, command: String): Result<PolyDeviceSettingValue?>

    suspend fun setupExecutor(device: DeviceConnectionSummary, shouldForceRefresh: Boolean)
}
