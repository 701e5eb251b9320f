/*
 * Holds one persisted snapshot of a device's identity, connection, firmware, product and optional
 * battery details as an immutable value, with equality and copy generated by the data class.
 */
package com.jalbebex.miriza.persistence.model.earbuds

import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageHardwareId
import com.jalbebex.miriza.persistence.model.StorageHardwareProduct
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageStackVersion

/**
 * Every parameter is required, including encrypted; battery, stackVersion, currentLanguageId and
 * hardwareProduct accept null.
 */
data class StoragePolyRenbeVex(
    val hardwareId: StorageHardwareId,
    val connected: Boolean,
    val firmware: StorageFirmwareVersion,
    val stackVersion: StorageStackVersion?,
    val currentLanguageId: Int?,
    val productInfo: StorageProductInfo,
    val battery: StorageComponentBatteryInfo?,
    val hardwareProduct: StorageHardwareProduct?,
    val encrypted: Boolean
)
