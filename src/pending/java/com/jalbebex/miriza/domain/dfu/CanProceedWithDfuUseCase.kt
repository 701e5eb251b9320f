package com.jalbebex.miriza.domain.dfu

import battery.PhoneBatteryStatusProvider
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import device.Device
import dfu.DfuManager

/**
 * Use case to check if the OTA update process can proceed.
 * It checks the selected devices and the phone battery:
 * - OTA DFU: every selected device must be reported as ready.
 * - Phone Battery: must be 30% or higher OR charging.
 */
class CanProceedWithDfuUseCase(
    private val phoneBatteryStatusProvider: PhoneBatteryStatusProvider,
    private val dfuManager: DfuManager
) {

    /**
     * When both checks fail, OTA_DFU_NOT_READY is returned, because device readiness is tested
     * before the phone battery.
     */
    enum class Result {
        READY,
        PHONE_BATTERY_TOO_LOW,
        OTA_DFU_NOT_READY
    }

    companion object

    /*
     * Checks prerequisites for performing an OTA update.
     * The parameter `connectedDeviceList` refers to the devices selected for the update.
     */
    suspend fun canProceed(
        connectedDevice: Device,
        connectedDeviceList: List<DfuDeviceType>
    ): Result {
        val productInfo = connectedDevice.getProductInfo()
        val supportedDevices = dfuManager.getSupportedDevices(productInfo, connectedDeviceList)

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
