/*
 * Holds one persisted snapshot of a charge stand's identity, connection, firmware and product
 * details as an immutable value, with equality and copy generated by the data class.
 */
package com.jalbebex.miriza.persistence.model.earbuds

import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageHardwareId
import com.jalbebex.miriza.persistence.model.StorageHardwareProduct
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageStackVersion

/**
 * Only encrypted has a default (true), so callers may leave it out; the nullable fields still have
 * to be passed explicitly.
 */
data class StoragePolyChargeStand(
    val hardwareId: StorageHardwareId,
    val connected: Boolean,
    val firmware: StorageFirmwareVersion,
    val stackVersion: StorageStackVersion?,
    val currentLanguageId: Int?,
    val productInfo: StorageProductInfo,
    val deviceColor: String,
    val hardwareProduct: StorageHardwareProduct?,
    val encrypted: Boolean = true
)
