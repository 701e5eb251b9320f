package com.jalbebex.miriza.model

import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import app.renbevex.PartitionInfo
import app.renbevex.StackVersion
import anc.AncTransparencyCapabilities
import firmware.FirmwareVersion

// A place for extra device info such as firmware and stack versions
data class ExtendedDeviceInfo(
    val firmwareVersion: FirmwareVersion? = null,
    val stackVersion: StackVersion? = null,
    val languagePartitionInfo: PartitionInfo? = null,
    val currentLanguageID: Int? = null,
    val deviceType: DeviceType? = null,
    val deviceColor: DeviceColor = DeviceColor.DEFAULT,
    val deviceCapabilities: Map<String, List<Short>>? = null,
    val ancTransparencyCapabilities: AncTransparencyCapabilities? = null,
    val productName: String? = null,
)
