/*
 * Turns one status payload from a headset into an updated copy of its DeviceInfo, picking the
 * field to change by the payload's runtime type. Component battery payloads are routed further by
 * component type. Nested case, stand and earbud records are updated only when they already exist:
 * the safe-call copy leaves a null record null. A null or unrecognised payload returns the device
 * as it was.
 */
package app.device.status

import app.renbevex.EncryptionStatus as PC_Encryption
import com.jalbebex.miriza.nornelin.signalpath.SignalPathStatus
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.nornelin.ConnectedDevices
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.DeviceCapabilities
import com.jalbebex.miriza.model.nornelin.HeadsetConnectionsCallStatuses
import com.jalbebex.miriza.model.nornelin.MuteState
import com.jalbebex.miriza.model.nornelin.ProductName
import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus as PC_Battery
import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus.ComponentDeviceType
import converters.toBatteryInfo
import logging.LogDispatcher
import status.DeviceStatusItem

/**
 * Applies a status read from a headset to its DeviceInfo (DeviceStatusMapper's status-applying
 * role); DeviceListProviderImpl applies each status it reads when a headset is added.
 */
class DeviceStatusApplier(private val logger: LogDispatcher) {

    /**
     * Callers must keep the returned DeviceInfo, since the changes are made on a copy.
     */
    fun applyStatus(device: DeviceInfo, deviceStatus: DeviceStatusItem): DeviceInfo {
        return with(device) {
            val status = deviceStatus.data
            // A null payload leaves the device unchanged. The failure is logged with an empty
            // message.
            if (status == null) {
                logger.logThrowable(LogScope.USER_SCOPE, LogType.APP, "", Exception("Error applying device status, payload is null"))
                return this
            }
            // Every branch yields a DeviceInfo, so this when's value is what with returns and so
            // the function's result.
            when (status) {
                is PC_Encryption -> copy(isEncrypted = status.isEncrypted)
                is PC_Battery -> {
                    // With no else branch, this when must cover every ComponentDeviceType; a new
                    // type needs its own branch here.
                    when (status.deviceType) {
                        // A positive level marks the case connected, and a level of 0 or below
                        // keeps the previous flag. For example, level 40 gives true, and level 0
                        // keeps whatever was stored.
                        ComponentDeviceType.CHARGE_CASE -> copy(
                            componentsInfo = componentsInfo.copy(
                                renbeVex = componentsInfo.renbeVex?.copy(
                                    battery = status.toBatteryInfo(),
                                    connected = if (status.batteryLevel <= 0) componentsInfo.renbeVex.connected else true
                                )
                            )
                        )
                        // Starts from the stored status, or DeviceBatteryStatus.empty() when there
                        // is none yet, and overwrites only level, charging and numLevels.
                        ComponentDeviceType.HEADSET -> copy(
                            deviceBatteryStatus = (this.deviceBatteryStatus ?: DeviceBatteryStatus.empty()).copy(
                                level = status.batteryLevel,
                                charging = status.charging,
                                numLevels = status.numberOfLevels
                            )
                        )
                        // A null leftEarbudInfo stays null, so the reading is dropped until the
                        // earbud record exists; the right earbud below works the same way.
                        ComponentDeviceType.LEFT_EARBUD -> copy(
                            componentsInfo = componentsInfo.copy(
                                leftEarbudInfo = componentsInfo.leftEarbudInfo?.copy(
                                    batteryInfo = status.toBatteryInfo()
                                )
                            )
                        )
                        ComponentDeviceType.RIGHT_EARBUD -> copy(
                            componentsInfo = componentsInfo.copy(
                                rightEarbudInfo = componentsInfo.rightEarbudInfo?.copy(
                                    batteryInfo = status.toBatteryInfo()
                                )
                            )
                        )
                    }
                }
                is DeviceBatteryStatus -> {
                    // Replaces the whole status, unlike the HEADSET component branch, which merges
                    // three fields into the stored one.
                    copy(deviceBatteryStatus = status)
                }
                is MuteState -> copy(muteState = status)
                is EarCushionType -> copy(earCushionType = status)
                is ProductName -> {
                    // The product name is stored in its prettified form.
                    copy(
                        extendedDeviceInfo = extendedDeviceInfo.copy(
                            productName = status.prettifyValue()
                        )
                    )
                }
                is ConnectedDevices -> {
                    // For example, a list holding only RenbeVex gives hasCase true and hasStand
                    // false.
                    val hasCase = status.connectedDeviceTypes.contains(DeviceType.RenbeVex)
                    val hasStand = status.connectedDeviceTypes.contains(DeviceType.ChargeStand)

                    // Both flags are overwritten, so a type missing from the list marks that
                    // component disconnected.
                    copy(
                        componentsInfo = componentsInfo.copy(
                            renbeVex = componentsInfo.renbeVex?.copy(
                                connected = hasCase
                            ),
                            chargeStand = componentsInfo.chargeStand?.copy(
                                connected = hasStand
                            )
                        )
                    )
                }
                is SignalPathStatus -> copy(callState = callState.copy(signalPathStatus = status))
                is HeadsetConnectionsCallStatuses -> copy(callState = callState.copy(headsetConnectionCallStatuses = status))
                is DeviceCapabilities -> copy(extendedDeviceInfo = extendedDeviceInfo.copy(deviceCapabilities = status.toCapabilitiesMap()))
                else -> {
                    // Unmapped payload types are logged under the SDK log type, and the device is
                    // returned unchanged.
                    logger.logError(LogScope.USER_SCOPE, LogType.SDK, null,  Exception("Couldn't map status: $status"))
                    this
                }
            }
        }
    }
}
