package com.jalbebex.miriza.domain.dfu

import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.model.DeviceId
import app.dfu3.collectReadyStatus
import app.dfu3.DfuController as DfuManager

/**
 * Use case to check if the OTA update process can proceed.
 * It checks the call state, the selected devices and the phone battery:
 * - Call: no update starts while the headset is in a call.
 * - OTA DFU: every selected device must be reported as ready.
 * - Phone Battery: must be 30% or higher OR charging.
 */
class CanProceedWithDfuUseCase(
    private val phoneBatteryStatusProvider: PhoneBatteryStatusProvider,
    private val dfuManager: DfuManager
) {

    /**
     * When both checks fail, OTA_DFU_NOT_READY is returned, because device readiness is tested
     * before the phone battery. An active call is checked first of all.
     */
    enum class Result {
        READY,
        PHONE_BATTERY_TOO_LOW,
        OTA_DFU_NOT_READY,
        BLOCKED_BY_IN_CALL
    }

    companion object {}

    /*
     * Checks prerequisites for performing an OTA update.
     * The parameter `components` names the devices selected for the update (DfuDeviceType names);
     * a name that is no device type is skipped.
     */
    suspend fun canProceedWithDfu(
        deviceId: DeviceId,
        inCall: Boolean,
        components: List<Any?>
    ): Result {
        if (inCall) return Result.BLOCKED_BY_IN_CALL
        val connectedDeviceList = components.mapNotNull { name -> DfuDeviceType.entries.firstOrNull { it.name == name.toString() } }
        val supportedDevices = dfuManager.collectReadyStatus(connectedDeviceList, deviceId)

        // check each device that user 'wants'
        return when {
            // Are all selected devices OTA ready
            !allDevicesReady(supportedDevices, connectedDeviceList) -> Result.OTA_DFU_NOT_READY

            // Check phone battery
            !isPhoneBatterySufficient() -> Result.PHONE_BATTERY_TOO_LOW

            // All checks passed
            else -> Result.READY
        }
    }

    /**
     * Checks if the phone's battery is sufficient.
     *
     * Returns `true` if the current battery level is 30% or higher,
     * or if the device is currently charging.
     */
    private fun isPhoneBatterySufficient(): Boolean {
        val isCharging = phoneBatteryStatusProvider.isCharging()
        // The threshold is inclusive: 30% passes, while 29% fails unless the phone is charging.
        val hasLowBattery = phoneBatteryStatusProvider.getBatteryLevel() < 30
        // Charging overrides any level, so 5% while charging still counts as sufficient.
        return !hasLowBattery || isCharging
    }

    /**
    * Checks if all devices selected for the update are ready for OTA.
    */
    private fun allDevicesReady(
        supportedDevices: Map<DfuDeviceType, Boolean>,
        connectedDeviceList: List<DfuDeviceType>
    ): Boolean {
        // A selected type missing from the map counts as not ready. An empty selection passes,
        // since all() on an empty list is true.
        return connectedDeviceList.all { deviceType ->
            supportedDevices[deviceType] ?: false
        }
    }
}
