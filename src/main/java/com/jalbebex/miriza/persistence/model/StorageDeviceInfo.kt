/*
 * Holds the stored record of one device: its identity, display and vendor details, online, bricked
 * and encryption flags, battery and component state, and supported commands.
 */
package com.jalbebex.miriza.persistence.model

import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentsInfo
import java.util.Date

/**
 * Only hardwareId and images are val, so changing either one needs copy(); every other property
 * can be reassigned in place.
 */
data class StorageDeviceInfo(
    var uid: String,
    var deviceName: String,
    val hardwareId: StorageHardwareId,
    val images: List<StorageHardwareModelImage>?,
    var userGuideUrl: String?,
    var vendor: String?,
    var serverDisplayName: String?,
    var extendedDeviceInfo: StorageExtendedDeviceInfo,
    var productInfo: StorageProductInfo?,
    var isOnline: Boolean,
    var isBricked: Boolean,
    var encrypted: Boolean,
    var lastConnectedTime: Date?,
    var batteryStatus: StorageDeviceBatteryStatus,
    var componentsInfo: StorageComponentsInfo?,
    var productName: String?,
    var supportedCommands: List<Int>?,
    var supportState: StorageDeviceAppSupportTable?
)
