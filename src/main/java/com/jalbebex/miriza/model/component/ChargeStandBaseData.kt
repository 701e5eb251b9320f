package com.jalbebex.miriza.model.component

import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.model.HardwareId
import firmware.FirmwareVersion
import app.renbevex.StackVersion

/**
 * Holds information (hw id and fw revision) of the connected ChargeStand
 */
data class ChargeStandBaseData(
    val hardwareId: HardwareId,
    val firmwareVersion: FirmwareVersion,
    val stackVersion: StackVersion?,
    val currentLanguageId: Int?,
    val deviceColor: DeviceColor,
    val connected: Boolean,
    val encrypted: Boolean
)
