/*
 * Converts device data in both directions between a flat record that can be persisted and the
 * nested StorageDeviceInfo model. The secondary constructor flattens the hardware id and extended
 * info of a StorageDeviceInfo into top-level fields, stores its flags as Int statuses through
 * setDefaultStatus, and stores a missing connection time as -1. createDeviceInfo reverses this: it
 * rebuilds the hardware id and extended info, turns the Int statuses back into booleans, and
 * builds new battery, product and component wrapper objects. StorageDeviceInfo does not carry
 * connectionInfo, componentVersion, parentDevice or isPaired, so these come back as null or zero
 * after a round trip through the constructor.
 */
package com.jalbebex.miriza.persistence.model.entity

import com.jalbebex.miriza.persistence.model.StorageBooleanStatus
import com.jalbebex.miriza.persistence.model.StorageComponentVersion
import com.jalbebex.miriza.persistence.model.StorageConnectionInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceAppSupportTable
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceType
import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageGenesSerialVersion
import com.jalbebex.miriza.persistence.model.StorageHardwareModelImage
import com.jalbebex.miriza.persistence.model.StorageHardwareRevision
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import com.jalbebex.miriza.persistence.model.StorageParentDevice
import com.jalbebex.miriza.persistence.model.StoragePartitionInfo
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageStackVersion
import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber
import com.jalbebex.miriza.persistence.model.StorageValueStatusKt.setDefaultStatus
import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentsInfo
import com.jalbebex.miriza.persistence.model.StorageExtendedDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageHardwareId
import com.jalbebex.miriza.persistence.model.earbuds.StorageComponentInfo
import java.util.Date

/**
 * Flag fields such as isOnline, isBricked and encrypted are Ints; createDeviceInfo reads them as
 * true only when they equal StorageBooleanStatus.TRUE.status. lastConnectedTime uses -1 to mean
 * that no connection time is known.
 */
data class DeviceEntity(
    val uid: String,
    val deviceName: String,
    val isOnline: Int,
    val isBricked: Int,
    val isPaired: Int,
    val encrypted: Int,
    val isDeviceRegistered: Int,
    val lastConnectedTime: Long,
    val connectionInfo: List<StorageConnectionInfo>?,
    val firmwareVersion: StorageFirmwareVersion?,
    val componentVersion: StorageComponentVersion?,
    val pidVersion: StoragePIDVersion?,
    val genesSerialVersion: StorageGenesSerialVersion?,
    val stackVersion: StorageStackVersion?,
    val tattooSerialNumber: StorageTattooSerialNumber?,
    val tattooBuildCode: StorageTattooBuildCode?,
    val hardwareRevision: StorageHardwareRevision?,
    val languagePartitionInfo: StoragePartitionInfo?,
    val currentLanguageId: Int,
    val deviceType: StorageDeviceType?,
    val deviceColor: String?,
    val deviceBatteryStatus: StorageDeviceBatteryStatus,
    val productInfo: StorageProductInfo?,
    val images: List<StorageHardwareModelImage>?,
    val userGuideUrl: String?,
    val vendor: String?,
    val serverDisplayName: String?,
    val components: StorageComponentsInfo?,
    val parentDevice: StorageParentDevice?,
    val productName: String?,
    val supportedCommands: List<Int>?,
    val supportState: StorageDeviceAppSupportTable?
) {
    /**
     * Builds an entity from the domain model. It always sets isPaired to 0 and isDeviceRegistered
     * to FALSE, and it leaves connectionInfo, componentVersion and parentDevice null whatever the
     * input holds. A null lastConnectedTime is stored as -1.
     */
    constructor(info: StorageDeviceInfo) : this(
        uid = info.uid,
        deviceName = info.deviceName,
        isOnline = setDefaultStatus(info.isOnline),
        isBricked = setDefaultStatus(info.isBricked),
        isPaired = 0,
        encrypted = setDefaultStatus(info.encrypted),
        isDeviceRegistered = StorageBooleanStatus.FALSE.status,
        lastConnectedTime = info.lastConnectedTime?.time ?: -1,
        connectionInfo = null,
        firmwareVersion = info.extendedDeviceInfo.firmwareVersion,
        componentVersion = null,
        pidVersion = info.hardwareId.pid,
        genesSerialVersion = StorageGenesSerialVersion().apply {
            // The bare GUID is wrapped in a new StorageGenesSerialVersion, so this path never
            // stores a null genesSerialVersion. createDeviceInfo unwraps it again and falls back
            // to an empty string.
            setGenesGUID(
                info.hardwareId.genesGuid
            )
        },
        stackVersion = info.extendedDeviceInfo.stackVersion,
        tattooSerialNumber = info.hardwareId.tattooSerialNumber,
        tattooBuildCode = info.hardwareId.tattooBuildCode,
        hardwareRevision = info.hardwareId.hardwareRevision,
        languagePartitionInfo = info.extendedDeviceInfo.languagePartitionInfo,
        currentLanguageId = info.extendedDeviceInfo.currentLanguageId,
        deviceType = info.extendedDeviceInfo.deviceType,
        deviceColor = info.extendedDeviceInfo.deviceColor,
        deviceBatteryStatus = info.batteryStatus,
        productInfo = info.productInfo,
        images = info.images,
        userGuideUrl = info.userGuideUrl,
        vendor = info.vendor,
        serverDisplayName = info.serverDisplayName,
        components = info.componentsInfo,
        parentDevice = null,
        productName = info.productName,
        supportedCommands = info.supportedCommands,
        supportState = info.supportState
    )
}

/**
 * Rebuilds the nested domain model from the flat fields. Several values are copied into new
 * objects, so the returned info does not share those wrapper instances with the entity.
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

    // The battery status is never null here, so it is always copied field by field into a new
    // instance.
    val storageDeviceBatteryStatus = StorageDeviceBatteryStatus(
            entity.deviceBatteryStatus.level,
            entity.deviceBatteryStatus.numLevels,
            entity.deviceBatteryStatus.charging,
            entity.deviceBatteryStatus.minutesOfTalkTime,
            entity.deviceBatteryStatus.talkTimeIsHighEstimate,
            entity.deviceBatteryStatus.isAccuracyLost
    )
    // A null productInfo stays null; otherwise its six fields are copied into a new
    // StorageProductInfo.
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

    // Each earbud is copied through getStorageEarbudInfo, which keeps a missing earbud as null.
    // renbeVex and chargeStand are passed through unchanged.
    val storageEarbudsInfo = entity.components?.let { components ->
        StorageComponentsInfo(
            getStorageEarbudInfo(components.leftEarbudInfo),
            getStorageEarbudInfo(components.rightEarbudInfo),
            components.renbeVex,
            components.chargeStand
    )
    }
    // A missing PID is replaced with StoragePIDVersion(0), so StorageHardwareId always receives a
    // non-null PID.
    val storagePIDVersion = entity.pidVersion ?: StoragePIDVersion(0)

    val storageHardwareId = StorageHardwareId(
        storagePIDVersion,
        entity.genesSerialVersion?.getGenesGUID() ?: "",
        entity.tattooSerialNumber,
        entity.tattooBuildCode,
        entity.hardwareRevision
    )

    // The flags are decoded by equality with the TRUE status, so any other stored value reads as
    // false. Only -1 maps to a null date; any other value, including 0, becomes a Date at that
    // many milliseconds.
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
        // These values are assigned again after construction. Here isOnline and isBricked are
        // compared against the literal 1, and extendedDeviceInfo is set to the same info object
        // passed to the constructor.
        isOnline = entity.isOnline == 1
        isBricked = entity.isBricked == 1
        extendedDeviceInfo = info
    }
}

/**
 * Returns null for a null earbud. Otherwise it builds a new StorageComponentInfo from the same
 * battery, connection and extended info references.
 */
private fun getStorageEarbudInfo(earbudInfo: StorageComponentInfo?): StorageComponentInfo? {
        return earbudInfo?.let {
            StorageComponentInfo(it.batteryInfo, it.connectionInfo, it.extendedInfo)
        }
}
