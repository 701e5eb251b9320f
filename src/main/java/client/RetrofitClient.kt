package client

import app.analytics.AnalyticsEventLogger
import app.device.status.DeviceListProviderImpl
import app.devicesettings2.SettingsUseCase
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The device use case of the view-model component (AppComponent2.provideDeviceUseCase): screens
 * that change one headset value hand it the setting and the value to write.
 */
class RetrofitClient(
    private val settingsUseCase: SettingsUseCase,
    private val appScope: CoroutineScope,
    private val deviceListProvider: DeviceListProviderImpl,
    private val analyticsEventLogger: AnalyticsEventLogger,
) {
    /**
     * Writes [value] to the setting [settingId] of the headset; the write runs on the app scope,
     * so leaving the screen does not cancel it.
     */
    fun sendCommand(deviceId: DeviceId, settingId: String, value: String) {
        appScope.launch { settingsUseCase.writeSetting(deviceId, settingId, value) }
    }

    /**
     * Gives the headset [name]; like a setting write it runs on the app scope.
     */
    fun renameDevice(deviceId: DeviceId, name: String) {
        appScope.launch { deviceListProvider.renameDevice(deviceId, name) }
    }
}
