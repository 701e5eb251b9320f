package com.jalbebex.miriza.persistence.model.entity

import com.jalbebex.miriza.persistence.model.StorageBooleanStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageExtendedDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageHardwareId
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentInfo
import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentsInfo
import java.util.Date

/**
 * Builds a StorageDeviceInfo from the stored entity. Battery, product, component and hardware-id
 * values are built as new storage objects rather than reused from the entity.
 */
fun DeviceEntity.createDeviceInfo(): StorageDeviceInfo {
    val entity = this
    val info = StorageExtendedDeviceInfo()

    info.firmwareVersion = entity.firmwareVersion
    info.stackVersion = entity.stackVersion
    info.languagePartitionInfo = entity.languagePartitionInfo
    info.currentLanguageId = entity.currentLanguageId
    info.deviceType = entity.deviceType
    info.deviceColor = entity.deviceColor

    val storageDeviceBatteryStatus = StorageDeviceBatteryStatus(
            entity.deviceBatteryStatus.level,
            entity.deviceBatteryStatus.numLevels,
            entity.deviceBatteryStatus.charging,
            entity.deviceBatteryStatus.minutesOfTalkTime,
            entity.deviceBatteryStatus.talkTimeIsHighEstimate,
            entity.deviceBatteryStatus.isAccuracyLost
    )
    // Product info stays null when the entity has none.
    val storageProductInfo = entity.productInfo?.let { product ->
        StorageProductInfo(
            product.identifier,
            product.productIDs,
            product.displayName,
            product.productDescription,
            product.featureList,
            product.otaDfuMode
        )
    }

    // Components stay null when absent. Each earbud side is rebuilt on its own and may be null
    // even when components exist.
    val storageEarbudsInfo = entity.components?.let { components ->
        StorageComponentsInfo(
            getStorageEarbudInfo(components.leftEarbudInfo),
            getStorageEarbudInfo(components.rightEarbudInfo),
            components.renbeVex,
            components.chargeStand
    )
    }
    // A missing pidVersion becomes StoragePIDVersion(0), so the hardware id always carries a
    // version.
    val storagePIDVersion = entity.pidVersion ?: StoragePIDVersion(0)

    // A missing genes serial yields an empty GUID string rather than null.
    val storageHardwareId = StorageHardwareId(
        storagePIDVersion,
        entity.genesSerialVersion?.genesGUID ?: "",
        entity.tattooSerialNumber,
        entity.tattooBuildCode,
        entity.hardwareRevision
    )

    // Flags are true only when the stored int equals StorageBooleanStatus.TRUE.status. Any other
    // value, including unknown ones, reads as false.
    return StorageDeviceInfo(
            entity.uid,
            entity.deviceName,
            storageHardwareId,
            entity.images,
            entity.userGuideUrl,
            entity.vendor,
            entity.serverDisplayName,
            info,
            storageProductInfo,
            entity.isOnline == StorageBooleanStatus.TRUE.status,
            entity.isBricked == StorageBooleanStatus.TRUE.status,
            entity.encrypted == StorageBooleanStatus.TRUE.status,
            if (entity.lastConnectedTime == -1L) null else Date(entity.lastConnectedTime),
            storageDeviceBatteryStatus,
            storageEarbudsInfo,
            entity.productName,
            entity.supportedCommands,
            entity.supportState
    ).apply {
        online = entity.isOnline == 1
        bricked = entity.isBricked == 1
        // The same StorageExtendedDeviceInfo instance passed to the constructor is assigned here.
        extendedDeviceInfo = info
    }
}

/**
 * Returns a new StorageComponentInfo with the same three fields, or null for null input.
 */
private fun getStorageEarbudInfo(earbudInfo: StorageComponentInfo?): StorageComponentInfo? {
        return earbudInfo?.let {
            StorageComponentInfo(it.batteryInfo, it.connectionInfo, it.extendedInfo)
        }
}
