package devicesettings

import app.device.status.DeviceListProviderImpl
import app.devicesettings2.SettingsUseCase
import tj.QuickSettingsRepository
import categories.RetrofitClient
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogDispatcher

/**
 * Built empty by the graph and filled field by field before it reaches the view model.
 */
class SettingsSynchronizer {
    lateinit var lensLogger: LogDispatcher
    lateinit var settingsUseCase: RetrofitClient
    lateinit var deviceSettingsManager: SettingsUseCase
    lateinit var deviceListProvider: DeviceListProviderImpl
    lateinit var quickSettingsRepository: QuickSettingsRepository
    lateinit var appCoroutineScope: CoroutineScope
    lateinit var mainDispatcher: CoroutineDispatcher
    lateinit var pendingKeys: LinkedHashSet<DeviceId>
    lateinit var mutex: Mutex

    /**
     * Fetches the settings of each known device once; a device whose fetch is under way is skipped.
     */
    suspend fun load() {
        for (device in deviceListProvider.devicesState.value) {
            val deviceId = device.deviceId
            if (!mutex.withLock { pendingKeys.add(deviceId) }) continue
            try {
                deviceSettingsManager.fetchSettings(deviceId)
            } finally {
                mutex.withLock { pendingKeys.remove(deviceId) }
            }
        }
    }
}
