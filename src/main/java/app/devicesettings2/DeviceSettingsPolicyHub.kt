package app.devicesettings2

import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.cloud.iot.data.CloudDeviceSetting
import com.jalbebex.miriza.cloud.iot.data.CloudZooData
import com.jalbebex.miriza.cloud.iot.data.createZooEntityUpdate
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.LogDispatcher

/**
 * Tracks an optional job per device id, in a scope built on the given dispatcher.
 */
class DeviceSettingsPolicyHub(
    val deviceListProvider: DeviceListProviderImpl,
    val deviceSettingsManager: SettingsUseCase,
    private val zooCommunicator: DeviceSettingsSync,
    val dispatcher: CoroutineDispatcher
) {

    val scope = CoroutineScope(SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, e ->
        logger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, "Error observing device settings", e)
    })
    val deviceStates = mutableMapOf<DeviceId, Job?>()

    val logger: LogDispatcher get() = zooCommunicator.logger

    /**
     * Follows the online devices until cancelled: a device that comes online gets a job reporting
     * its settings, and the job of a device that goes is cancelled.
     */
    suspend fun observeDevices() {
        var previous = emptySet<DeviceId>()
        deviceListProvider.devicesState.map { devices -> devices.filter { it.isOnline }.map { it.deviceId }.toSet() }.distinctUntilChanged().collect { current ->
            (previous - current).forEach { removedId ->
                deviceStates[removedId]?.cancel()
                deviceStates.remove(removedId)
            }
            (current - previous).forEach { addedId ->
                deviceStates[addedId]?.cancel()
                deviceStates[addedId] = scope.launch { observeDeviceState(addedId) }
            }
            previous = current
        }
    }

    /**
     * Each settings state of the device is sent to the cloud. A missing device throws here, before
     * anything is launched.
     */
    suspend fun observeDeviceState(deviceId: DeviceId) {
        deviceSettingsManager.fetchSettings(deviceId).collect { deviceSettingsState ->
            val info = deviceListProvider.getDevice(deviceId) ?: throw IllegalStateException("Couldn't find given device: $deviceId")
            // Runs in the hub's scope, so sending outlives this emission; it logs its own errors.
            scope.launch(dispatcher) { sendCloudZooData(info, deviceSettingsState.settings) }
        }
    }

    private fun sendCloudZooData(deviceInfo: DeviceInfo, settings: List<PolyDeviceSetting>) {
        try {
            // Only zoo entity updates are sent; without a hub connection the client keeps them
            // in its pending list.
            for (cloudZooData in buildCloudZooDataList(deviceInfo, settings)) {
                zooCommunicator.iotClient.sendCloudMessage(cloudZooData.createZooEntityUpdate(), true)
            }
            logger.logMessage(LogType.SETTINGS, LogScope.USER_SCOPE, "Completed sending cloudZooData")
        } catch (e: Throwable) {
            logger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, "Error sending cloudZooData", e)
        }
    }

    /**
     * One entry per headset component (each earbud of earbuds, else the headset itself), each with
     * the device's state and all its settings; a component without genes is left out.
     */
    fun buildCloudZooDataList(deviceInfo: DeviceInfo, settings: List<*>): List<CloudZooData> {
        val deviceSettingsList = settings.map { setting ->
            setting as PolyDeviceSetting
            CloudDeviceSetting(globalId = setting.id, valueName = setting.value, status = "OK", options = setting.possibleValues)
        }
        return deviceInfo.headsetComponentsGenesGuids.filterNotNull().filter { it.guid.isNotBlank() }.map { genesGuid ->
            CloudZooData(
                genesGuid.guid,
                deviceInfo.tattooSerialNumber,
                deviceInfo.decimalPidVersion,
                deviceInfo.prettyFirmwareVersion ?: "",
                deviceInfo.isOnline,
                deviceInfo.deviceBatteryStatus?.level,
                deviceInfo.deviceBatteryStatus?.charging,
                deviceSettingsList
            )
        }
    }
}
