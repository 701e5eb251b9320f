/*
 * Converts the DeviceInfo domain model into the persistence StorageDeviceInfo shape, one field at
 * a time, in that constructor's positional order. The public extension calls the private
 * hardware-id mapper for its hardware part. Nullable nested parts become null or their storage
 * counterpart through let. A few missing values get defaults instead: a null device name becomes
 * an empty string and a null language id becomes 0. Enum-like values are stored by their name.
 */
package storagemapping

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceType
import com.jalbebex.miriza.persistence.model.StorageExtendedDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageFeatureList
import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageHardwareId
import com.jalbebex.miriza.persistence.model.StorageHardwareModelImage
import com.jalbebex.miriza.persistence.model.StorageHardwareRevision
import com.jalbebex.miriza.persistence.model.StorageOtaDfuMode
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import com.jalbebex.miriza.persistence.model.StoragePartitionInfo
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageSetID
import com.jalbebex.miriza.persistence.model.StorageStackVersion
import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber
import java.util.Date

/**
 * The device as DeviceListProviderImpl saves it in the device list table. The components and the
 * support table are not part of the stored form written here (both stay null).
 */
fun DeviceInfo.toStorageDeviceInfo(): StorageDeviceInfo = StorageDeviceInfo(
    uid,
    deviceName ?: "",
    hardwareId.toStorageHardwareId(),
    hardwareProduct.images.map {
        // Each product image becomes a storage image. Form factor and ear cushion type are kept by
        // name, and colours are copied into a mutable list, or left null when absent.
        StorageHardwareModelImage(it.id, it.url, it.hardwarePid.version, it.priority, it.colors?.toMutableList(), it.formFactor?.name, it.earCushionType?.name)
    },
    hardwareProduct.userGuideUrl,
    hardwareProduct.manufacturer,
    hardwareProduct.name,
    StorageExtendedDeviceInfo().apply {
        currentLanguageId = extendedDeviceInfo.currentLanguageID ?: 0
        deviceColor = extendedDeviceInfo.deviceColor.name
        // The raw type value is passed on even when the device type is missing, which leaves that
        // case to safeValueOf.
        deviceType = StorageDeviceType.safeValueOf(extendedDeviceInfo.deviceType?.type)
        // A firmware version without a set ID is still stored, with a null StorageSetID.
        firmwareVersion = extendedDeviceInfo.firmwareVersion?.let { version ->
            StorageFirmwareVersion(version.extendedVersion, version.releaseVersion, version.setId?.let { StorageSetID(it.major, it.minor, it.revision, it.build) })
        }
        languagePartitionInfo = extendedDeviceInfo.languagePartitionInfo?.let {
            StoragePartitionInfo(it.partition, it.partitionId, it.partitionVersion, it.partitionNumber)
        }
        stackVersion = extendedDeviceInfo.stackVersion?.let { StorageStackVersion(it.version, it.name, it.subVersion) }
    },
    productInfo.let {
        // The feature flags are passed positionally, so any change to StorageFeatureList's
        // parameter order must be mirrored here, or same-typed flags land in the wrong fields.
        val features = it.featureList
        // The OTA DFU mode is matched by name. Enum valueOf throws IllegalArgumentException when
        // StorageOtaDfuMode has no constant with that name.
        StorageProductInfo(
            it.identifier, it.productIDs.toTypedArray(), it.displayName, it.productDescription,
            StorageFeatureList(
                features.callControl, features.dfu, features.otaCapable, features.langDfu, features.settingsSupported,
                features.langSettings, features.appsSupported, features.fmh, features.hasSensor, features.batteryIndication,
                features.hasXevents, features.supportedDevice, features.onboarding, features.supportedFeaturesNames?.toTypedArray(),
                features.oneStepDfuMinVersion
            ),
            StorageOtaDfuMode.valueOf(it.otaDfuMode.name)
        )
    },
    isOnline,
    isBricked,
    isEncrypted,
    lastConnectedTime?.let { Date.from(it.toInstant()) },
    deviceBatteryStatus.let {
        // With no battery status, a storage battery status is still built, with every field null,
        // rather than storing null.
        StorageDeviceBatteryStatus(it?.level, it?.numLevels, it?.charging, it?.minutesOfTalkTime, it?.talkTimeIsHighEstimate, it?.isAccuracyLost)
    },
    null,
    productName,
    supportedCommands,
    null
)

/**
 * The optional serial number, build code and revision stay null when absent, while the PID version
 * and genesGuid are always read.
 */
private fun HardwareId.toStorageHardwareId() = StorageHardwareId(
    StoragePIDVersion(pid.version),
    genesGuid.guid,
    tattooSerialNumber?.let { StorageTattooSerialNumber(it.serialNumber) },
    tattooBuildCode?.let { StorageTattooBuildCode(it.buildCode) },
    hardwareRevision?.let { StorageHardwareRevision(it.value) }
)
