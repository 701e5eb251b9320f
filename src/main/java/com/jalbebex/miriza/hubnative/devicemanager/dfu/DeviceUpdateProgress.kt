package com.jalbebex.miriza.hubnative.devicemanager.dfu

import com.jalbebex.miriza.coverage.Generated

/**
 * The class DeviceUpdateProgress wraps the current FW Update progress of the remote device
 *
 * @param deviceId
 * String/DeviceId here is the unique identifier for HubDevice
 * @param deviceLangId
 * String/deviceLangId is the language identifier of the device
 * @param deviceName
 * String/deviceName is the device friendly name
 * @param percentage
 * Integer/percentage of the completion for remote device FW Update
 * @param status
 * Enum/DeviceUpdateStatus has the possible statuses for OTA/FW Update.
 * @param message
 * The class DFUMessage which includes the details of an error, null by default
 */
@Generated
data class DeviceUpdateProgress(
    val deviceId: String,
    val deviceLangId: String?,
    val deviceName: String,
    val percentage: Int,
    val status: DeviceUpdateStatus,
    val message: DFUMessage? = null
)
