/*
 * Converts device records in both directions between the in-memory model (DeviceInfo and its
 * nested types) and the persistence model (StorageDeviceInfo and the Storage* types).
 * createStorageData is the entry point for saving. It hands each nested part (connections,
 * extended info, product info, battery, earbuds, parent device) to a private builder and assembles
 * one StorageDeviceInfo. createData is the entry point for loading and rebuilds a DeviceInfo with
 * mirror-image helpers. Enums cross over either through explicit when branches or by matching
 * constant names through valueOf, so the constant sets on both sides must stay aligned. The round
 * trip is not exact, because several absent values are written or read back as defaults such as 0,
 * false or fixed enum constants.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.nornelin.GenesSerialVersion
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.nornelin.PartitionInfo
import com.jalbebex.miriza.nornelin.SetID
import com.jalbebex.miriza.nornelin.StackVersion
import com.jalbebex.miriza.nornelin.TattooBuildCode
import com.jalbebex.miriza.nornelin.TattooSerialNumber
import com.jalbebex.miriza.model.ConnectionInfo
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.DeviceType
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.LastKnownDeviceLocation
import com.jalbebex.miriza.model.ParentDeviceInfo
import com.jalbebex.miriza.model.ProtocolType
import com.jalbebex.miriza.model.nornelin.ComponentVersion
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.FirmwareVersion
import com.jalbebex.miriza.model.earbuds.EarbudBatteryInfo
import com.jalbebex.miriza.model.earbuds.EarbudChargeLevel
import com.jalbebex.miriza.model.earbuds.EarbudConnectionInfo
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import com.jalbebex.miriza.model.earbuds.EarbudExtendedInfo
import com.jalbebex.miriza.model.earbuds.EarbudInfo
import com.jalbebex.miriza.model.earbuds.EarbudsInfo
import com.jalbebex.miriza.persistence.model.StorageComponentVersion
import com.jalbebex.miriza.persistence.model.StorageConnectionInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceType
import com.jalbebex.miriza.persistence.model.StorageExtendedDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageFeatureList
import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageGenesSerialVersion
import com.jalbebex.miriza.persistence.model.StorageOtaDfuMode
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import com.jalbebex.miriza.persistence.model.StorageParentDevice
import com.jalbebex.miriza.persistence.model.StoragePartitionInfo
import com.jalbebex.miriza.persistence.model.StorageProductInfo
import com.jalbebex.miriza.persistence.model.StorageProtocolType
import com.jalbebex.miriza.persistence.model.StorageSetID
import com.jalbebex.miriza.persistence.model.StorageStackVersion
import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber
import com.jalbebex.miriza.persistence.model.StorageTrackingLocation
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudBatteryInfo
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudChargeLevel
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudConnectionInfo
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudDeviceType
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudExtendedInfo
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudInfo
import com.jalbebex.miriza.persistence.model.earbuds.StorageEarbudsInfo
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.OtaDfuMode
import com.jalbebex.miriza.productinfo.ProductInfo

import java.util.ArrayList

/**
 * Scalar fields are copied directly and each nested part goes through a helper below. A null
 * deviceName is stored as an empty string, so a nameless device loads back with an empty name.
 * Connections, battery status, extended info and earbuds info are always non-null in the result.
 * Location, product info and parent device stay null when the source has none.
 */
fun DeviceInfo.createStorageData(): StorageDeviceInfo = StorageDeviceInfo(
    this.uid,
    this.deviceName ?: "",
    this.imageUrl,
    this.userGuideUrl,
    this.vendor,
    this.serverDisplayName,
    createStorageConnections(),
    createStorageExtendedInfo(),
    this.productInfo.createStorageProductInfo(),
    this.isOnline,
    this.isBricked,
    this.isPaired,
    this.lastConnectedTime,
    createLastKnownLocation(),
    createStorageBatteryStatus(),
    createStorageEarbudsInfo(),
    createParentDevice()
)

/**
 * Returns null when there is no parent. Otherwise it copies the parent's display fields and its
 * firmware version, including the optional four-part set ID. Product info goes through the same
 * converter used for the device itself.
 */
private fun DeviceInfo.createParentDevice(): StorageParentDevice? =
    this.parentDevice?.let {
        StorageParentDevice(
            it.pid,
            it.imageUrl,
            it.userGuideUrl,
            it.vendor,
            it.serverDisplayName,
            it.firmware?.let { version ->
                StorageFirmwareVersion(
                    version.extendedVersion,
                    version.releaseVersion,
                    version.setID?.let { setid ->
                        StorageSetID(
                            setid.major,
                            setid.minor,
                            setid.revision,
                            setid.build
                        )
                    }
                )
            },
            it.productInfo.createStorageProductInfo()
        )
    }

/**
 * Only latitude and longitude are kept. A device without a location yields null, and createData
 * turns that back into a null location.
 */
private fun DeviceInfo.createLastKnownLocation(): StorageTrackingLocation? =
    if (this.lastKnownLocation != null) {
        StorageTrackingLocation(
            this.lastKnownLocation!!.latitude, this.lastKnownLocation!!.longitude
        )
    } else null


/**
 * Declared on a nullable receiver so an optional ProductInfo can be passed straight through, and
 * null in gives null out. Each feature flag is copied by name, so a flag added to FeatureList
 * reaches storage only if it is also copied here.
 */
private fun ProductInfo?.createStorageProductInfo(): StorageProductInfo? =
    if (this != null) StorageProductInfo(
        this.identifier, this.productIDs, this.displayName, this.productDescription, StorageFeatureList(
            callControl = this.featureList.callControl,
            dfu = this.featureList.dfu,
            otaCapable = this.featureList.otaCapable,
            langDfu = this.featureList.langDfu,
            settingsSupported = this.featureList.settingsSupported,
            langSettings = this.featureList.langSettings,
            appsSupported = this.featureList.appsSupported,
            fmh = this.featureList.fmh,
            hasSensor = this.featureList.hasSensor,
            batteryIndication = this.featureList.batteryIndication,
            hasXevents = this.featureList.hasXevents,
            supportedDevice = this.featureList.supportedDevice,
            stringArrayList = this.featureList.stringArrayList
        ), when (this.otaDfuMode) {
            // This when has no else branch, so it must cover every OtaDfuMode case. Adding a mode
            // stops this from compiling until a matching storage mode is mapped.
            OtaDfuMode.unknown -> StorageOtaDfuMode.unknown
            OtaDfuMode.none -> StorageOtaDfuMode.none
            OtaDfuMode.morpheus -> StorageOtaDfuMode.morpheus
            OtaDfuMode.neo -> StorageOtaDfuMode.neo
        }
    ) else null

/**
 * Always returns an object. When the device has no battery status, all six fields are null.
 * createData reads those nulls back as 0 or false, so a missing status loads as a zero-level,
 * non-charging status rather than as null.
 */
private fun DeviceInfo.createStorageBatteryStatus(): StorageDeviceBatteryStatus =
    StorageDeviceBatteryStatus(
        this.deviceBatteryStatus?.level,
        this.deviceBatteryStatus?.numLevels,
        this.deviceBatteryStatus?.charging,
        this.deviceBatteryStatus?.minutesOfTalkTime,
        this.deviceBatteryStatus?.talkTimeIsHighEstimate,
        this.deviceBatteryStatus?.isAccuracyLost
    )

/**
 * Fills a fresh StorageExtendedDeviceInfo through setters inside apply. The labelled
 * this@createStorageExtendedInfo is needed because plain this there refers to the storage object
 * being filled. Each optional part is copied when present and set to null otherwise.
 */
private fun DeviceInfo.createStorageExtendedInfo(): StorageExtendedDeviceInfo =
    StorageExtendedDeviceInfo().apply {
        // A missing language ID is stored as 0, so after a load 0 cannot be told apart from an
        // absent ID.
        currentLanguageId = this@createStorageExtendedInfo.extendedDeviceInfo.currentLanguageID ?: 0
        // Keeps the extended and release versions plus the set ID's major, minor, revision and
        // build. A firmware without a set ID gets a null set ID, and createFirmwareVersion keeps
        // it null on load.
        firmwareVersion =
            this@createStorageExtendedInfo.extendedDeviceInfo.firmwareVersion?.let {
                StorageFirmwareVersion(
                    it.extendedVersion,
                    it.releaseVersion,
                    it.setID?.let { setid ->
                        StorageSetID(
                            setid.major,
                            setid.minor,
                            setid.revision,
                            setid.build
                        )
                    })
            }
        // Only the GUID is copied. On load, createData drops the whole serial version when this
        // GUID is null.
        this.genesSerialVersion =
            this@createStorageExtendedInfo.extendedDeviceInfo.genesSerialVersion?.let {
                StorageGenesSerialVersion().apply {
                    this.genesGUID = it.genesGUID
                }
            }
        // Partition fields are passed positionally, in the same order createData reads them back.
        this.languagePartitionInfo =
            this@createStorageExtendedInfo.extendedDeviceInfo.languagePartitionInfo?.let {
                StoragePartitionInfo(
                    it.partition,
                    it.partitionId,
                    it.partitionVersion,
                    it.partitionNumber
                )
            }
        this.componentVersion = this@createStorageExtendedInfo.extendedDeviceInfo.componentVersion?.let { cv ->
            StorageComponentVersion(
                cv.componentId,
                cv.subcomponentIndex,
                cv.numberOfSubcomponents,
                cv.subcomponentId,
                cv.primaryVersion,
                cv.secondaryVersion
            )
        }
        // The model's version field is stored here and read back on load from the storage type's
        // pidVersion field.
        this.pidVersion = this@createStorageExtendedInfo.extendedDeviceInfo.pidVersion?.let {
            StoragePIDVersion(it.version)
        }
        this.stackVersion =
            this@createStorageExtendedInfo.extendedDeviceInfo.stackVersion?.let {
                StorageStackVersion(
                    it.version,
                    it.name,
                    it.subVersion
                )
            }
        // Build code and serial number are each wrapped on their own and stay null when the device
        // reports none.
        this.tattooBuildCode =
            this@createStorageExtendedInfo.extendedDeviceInfo.tattooBuildCode?.let {
                StorageTattooBuildCode(
                    it.buildCode
                )
            }
        this.tattooSerialNumber =
            this@createStorageExtendedInfo.extendedDeviceInfo.tattooSerialNumber?.let {
                StorageTattooSerialNumber(
                    it.serialNumber
                )
            }
        // The type value is converted through StorageDeviceType.safeValueOf. On load,
        // DeviceType.safeValueOf is applied to the stored value.
        this.deviceType =
            this@createStorageExtendedInfo.extendedDeviceInfo.deviceType?.let {
                StorageDeviceType.safeValueOf(
                    it.type
                )
            }
    }

/**
 * Maps each connection, in order, into a new list, so an empty connection list is stored as an
 * empty list.
 */
private fun DeviceInfo.createStorageConnections(): List<StorageConnectionInfo> =
    ArrayList<StorageConnectionInfo>().apply {
        this@createStorageConnections.connectionsInfo.forEach {
            this.add(
                StorageConnectionInfo(
                    protocolType = when (it.protocolType) {
                        // Only FTP and PDP keep their own protocol. Every other protocol type is
                        // stored as XEVENTS and therefore loads back as XEVENTS.
                        ProtocolType.FTP -> StorageProtocolType.FTP
                        ProtocolType.PDP -> StorageProtocolType.PDP
                        else -> StorageProtocolType.XEVENTS
                    }
                )
            )
        }
    }

/**
 * Needs a non-null earbudsInfo, since run is called without a safe call. It covers three slots
 * (left, right and renbeVex) and always writes battery and connection objects, filling absent
 * values with defaults. Slots that had no data therefore load back with non-null battery and
 * connection info.
 */
private fun DeviceInfo.createStorageEarbudsInfo(): StorageEarbudsInfo =
    this.earbudsInfo.run {
        // Enum values cross over by constant name through valueOf, which throws
        // IllegalArgumentException for a name the storage enum lacks, so the fallbacks LeftEarbud
        // and Flat must stay valid names. Example: a left earbud with no battery info is stored as
        // LeftEarbud, Flat, level 0 of 0 levels, not charging and not docked.
        val leftBatteryInfo = StorageEarbudBatteryInfo(
            StorageEarbudDeviceType.valueOf(this.leftEarbudInfo.batteryInfo?.deviceType?.name ?: "LeftEarbud"),
            StorageEarbudChargeLevel.valueOf(this.leftEarbudInfo.batteryInfo?.chargeLevel?.name ?: "Flat"),
            this.leftEarbudInfo.batteryInfo?.batteryLevel ?: 0,
            this.leftEarbudInfo.batteryInfo?.numberOfLevels ?: 0,
            this.leftEarbudInfo.batteryInfo?.charging ?: false,
            this.leftEarbudInfo.batteryInfo?.docked ?: false
        )
        // With no connection info, the slot is stored as not primary and not peer-connected. On
        // load, the storage field connected supplies this peer flag.
        val leftConnectionInfo = StorageEarbudConnectionInfo(
            StorageEarbudDeviceType.valueOf(this.leftEarbudInfo.connectionInfo?.deviceType?.name ?: "LeftEarbud"),
            this.leftEarbudInfo.connectionInfo?.primary ?: false,
            this.leftEarbudInfo.connectionInfo?.peerConnected ?: false
        )
        // Location stays null when unknown, unlike the battery and connection data.
        val leftTracking = this.leftEarbudInfo.location?.let {
            StorageTrackingLocation(
                it.latitude, it.longitude
            )
        }

        // Uses the same defaults as the left slot, except that the fallback device type name is
        // RightEarbud.
        val rightBatteryInfo = StorageEarbudBatteryInfo(
            StorageEarbudDeviceType.valueOf(this.rightEarbudInfo.batteryInfo?.deviceType?.name ?: "RightEarbud"),
            StorageEarbudChargeLevel.valueOf(this.rightEarbudInfo.batteryInfo?.chargeLevel?.name ?: "Flat"),
            this.rightEarbudInfo.batteryInfo?.batteryLevel ?: 0,
            this.rightEarbudInfo.batteryInfo?.numberOfLevels ?: 0,
            this.rightEarbudInfo.batteryInfo?.charging ?: false,
            this.rightEarbudInfo.batteryInfo?.docked ?: false
        )
        val rightConnectionInfo = StorageEarbudConnectionInfo(
            StorageEarbudDeviceType.valueOf(this.rightEarbudInfo.connectionInfo?.deviceType?.name ?: "RightEarbud"),
            this.rightEarbudInfo.connectionInfo?.primary ?: false,
            this.rightEarbudInfo.connectionInfo?.peerConnected ?: false
        )
        val rightTracking = this.rightEarbudInfo.location?.let {
            StorageTrackingLocation(
                it.latitude, it.longitude
            )
        }

        // Uses the same defaults again, with RenbeVex as the fallback name, which must therefore
        // exist in StorageEarbudDeviceType.
        val renbeVexBatteryInfo = StorageEarbudBatteryInfo(
            StorageEarbudDeviceType.valueOf(this.renbeVexInfo.batteryInfo?.deviceType?.name ?: "RenbeVex"),
            StorageEarbudChargeLevel.valueOf(this.renbeVexInfo.batteryInfo?.chargeLevel?.name ?: "Flat"),
            this.renbeVexInfo.batteryInfo?.batteryLevel ?: 0,
            this.renbeVexInfo.batteryInfo?.numberOfLevels ?: 0,
            this.renbeVexInfo.batteryInfo?.charging ?: false,
            this.renbeVexInfo.batteryInfo?.docked ?: false
        )
        val renbeVexConnectionInfo = StorageEarbudConnectionInfo(
            StorageEarbudDeviceType.valueOf(this.renbeVexInfo.connectionInfo?.deviceType?.name ?: "RenbeVex"),
            this.renbeVexInfo.connectionInfo?.primary ?: false,
            this.renbeVexInfo.connectionInfo?.peerConnected ?: false
        )
        val renbeVexTracking = this.renbeVexInfo.location?.let {
            StorageTrackingLocation(
                it.latitude, it.longitude
            )
        }

        // Slot order is left, right, renbeVex, matching the order in which createData rebuilds
        // EarbudsInfo. A slot without extended info stores null.
        StorageEarbudsInfo(
            StorageEarbudInfo(
                leftBatteryInfo,
                leftConnectionInfo,
                leftTracking,
                this.leftEarbudInfo.extendedInfo.createStorageData()
            ),
            StorageEarbudInfo(
                rightBatteryInfo,
                rightConnectionInfo,
                rightTracking,
                this.rightEarbudInfo.extendedInfo.createStorageData()
            ),
            StorageEarbudInfo(
                renbeVexBatteryInfo,
                renbeVexConnectionInfo,
                renbeVexTracking,
                this.renbeVexInfo.extendedInfo.createStorageData()
            )
        )
    }

/**
 * Null in gives null out. Firmware keeps only its extended and release versions and no set ID is
 * passed. getEarbudExtendedInfo likewise rebuilds firmware from those two values alone.
 */
private fun EarbudExtendedInfo?.createStorageData(): StorageEarbudExtendedInfo? = if (this != null) {
    StorageEarbudExtendedInfo(
        this.pid,
        this.genes,
        this.tattooSerialNumber?.let {
            StorageTattooSerialNumber(it.serialNumber)
        },
        this.tattooBuildNumber?.let {
            StorageTattooBuildCode(it.buildCode)
        },
        this.firmwareVersion?.let {
            StorageFirmwareVersion(
                it.extendedVersion,
                it.releaseVersion
            )
        }
    )
} else null

/**
 * Name and uid go to the constructor and everything else is assigned inside apply. There,
 * this@createData is the stored record and unqualified names refer to the new DeviceInfo.
 */
fun StorageDeviceInfo.createData(): DeviceInfo = DeviceInfo(
    deviceName, uid
).apply {
    isPaired = this@createData.isPaired
    imageUrl = this@createData.imageUrl
    userGuideUrl = this@createData.userGuideUrl
    vendor = this@createData.vendor
    serverDisplayName = this@createData.serverDisplayName
    // A null stored list loads as an empty list. Anything other than FTP or PDP becomes XEVENTS,
    // mirroring createStorageConnections.
    connectionsInfo = ArrayList<ConnectionInfo>().apply {
        this@createData.connectionsInfo?.forEach {
            this.add(
                ConnectionInfo(
                    protocolType = when (it.protocolType) {
                        StorageProtocolType.FTP -> ProtocolType.FTP
                        StorageProtocolType.PDP -> ProtocolType.PDP
                        else -> ProtocolType.XEVENTS
                    }
                )
            )
        }
    }
    // Arguments are positional and must follow ExtendedDeviceInfo's constructor order, which
    // differs from the order in which createStorageExtendedInfo assigns the same parts.
    extendedDeviceInfo = ExtendedDeviceInfo(
        createFirmwareVersion(this@createData.extendedDeviceInfo.firmwareVersion),
        this@createData.extendedDeviceInfo.componentVersion?.let { storageVersion ->
            ComponentVersion(
                componentId = storageVersion.componentId,
                subcomponentIndex = storageVersion.subcomponentIndex,
                numberOfSubcomponents = storageVersion.numberOfSubcomponents,
                subcomponentId = storageVersion.subcomponentId,
                primaryVersion = storageVersion.primaryVersion,
                secondaryVersion = storageVersion.secondaryVersion
            )
        },
        this@createData.extendedDeviceInfo.pidVersion?.let {
            PIDVersion(it.pidVersion)
        },
        this@createData.extendedDeviceInfo.genesSerialVersion?.let {
            // A stored serial version whose GUID is null becomes null here, not a serial version
            // with a null GUID.
            it.genesGUID?.let { guid ->
                GenesSerialVersion(guid)
            }
        },
        this@createData.extendedDeviceInfo.stackVersion?.let {
            StackVersion(it.version, it.name, it.subVersion)
        },
        this@createData.extendedDeviceInfo.tattooSerialNumber?.let {
            TattooSerialNumber(it.serialNumber)
        },
        this@createData.extendedDeviceInfo.tattooBuildCode?.let {
            TattooBuildCode(it.buildCode)
        },
        this@createData.extendedDeviceInfo.languagePartitionInfo?.let {
            PartitionInfo(it.partition, it.partitionId, it.partitionVersion, it.partitionNumber)
        },
        this@createData.extendedDeviceInfo.currentLanguageId,
        this@createData.extendedDeviceInfo.deviceType?.let {
            DeviceType.safeValueOf(it.type)
        }
    )
    // Device and parent product info share createProductInfo, so both get the same flag and OTA
    // mode mapping.
    productInfo = createProductInfo(this@createData.productInfo)
    isOnline = this@createData.isOnline
    isBricked = this@createData.isBricked
    lastKnownLocation = this@createData.lastKnownLocation?.let {
        LastKnownDeviceLocation(it.latitude, it.longitude)
    }
    // Null stored battery fields load as 0 or false. DeviceBatteryStatus takes numLevels first and
    // level fifth, unlike the storage order. Example: a stored level, numLevels and charging of
    // null load as numLevels 0, charging false and level 0.
    deviceBatteryStatus = this@createData.batteryStatus.let {
        DeviceBatteryStatus(
            it.numLevels ?: 0,
            it.charging == true,
            it.minutesOfTalkTime ?: 0,
            it.talkTimeIsHighEstimate == true,
            it.level ?: 0,
            it.isAccuracyLost == true
        )
    }
    // A record without earbuds info gets a default EarbudsInfo() instead of null. Otherwise each
    // stored slot is converted by the getEarbud helpers, any of which may return null for a
    // missing part.
    earbudsInfo = this@createData.earbudsInfo?.run {
        EarbudsInfo(
            EarbudInfo(
                this.leftEarbudInfo.getEarbudBatteryInfo(),
                this.leftEarbudInfo.getEarbudConnectionInfo(),
                this.leftEarbudInfo.getEarbudLocationInfo(),
                this.leftEarbudInfo.getEarbudExtendedInfo()
            ),
            EarbudInfo(
                this.rightEarbudInfo.getEarbudBatteryInfo(),
                this.rightEarbudInfo.getEarbudConnectionInfo(),
                this.rightEarbudInfo.getEarbudLocationInfo(),
                this.rightEarbudInfo.getEarbudExtendedInfo()
            ),
            EarbudInfo(
                this.renbeVexInfo.getEarbudBatteryInfo(),
                this.renbeVexInfo.getEarbudConnectionInfo(),
                this.renbeVexInfo.getEarbudLocationInfo(),
                this.renbeVexInfo.getEarbudExtendedInfo()
            ),
        )
    } ?: EarbudsInfo()
    // The two constructor arguments between firmware and product info are not stored, so every
    // parent device loads with fixed literals for them.
    parentDevice = this@createData.parentDevice?.let {
        ParentDeviceInfo(
            it.pid,
            it.imageUrl,
            it.userGuideUrl,
            it.vendor,
            it.serverDisplayName,
            createFirmwareVersion(it.firmware),
            false,
            "",
            createProductInfo(it.productInfo)
        )
    }
    // Assigned only when a time was stored. A record without one keeps whatever the DeviceInfo
    // constructor set.
    if (this@createData.lastConnectedTime != null) {
        lastConnectedTime = this@createData.lastConnectedTime!!
    }
}

/**
 * Null in gives null out. A stored set ID is rebuilt through SetID's setters, and each of its four
 * parts falls back to 0 when null. Example: a major of 2 with a null build loads as major 2, build
 * 0. A missing set ID stays null.
 */
private fun createFirmwareVersion(
    firmwareVersion: StorageFirmwareVersion?
): FirmwareVersion? {
    var version: FirmwareVersion? = null
    if (firmwareVersion != null) {
        var setId: SetID? = null
        if (firmwareVersion.setID != null) {
            setId = SetID()
            setId.major = firmwareVersion.setID?.major ?: 0
            setId.minor = firmwareVersion.setID?.minor ?: 0
            setId.revision = firmwareVersion.setID?.revision ?: 0
            setId.build = firmwareVersion.setID?.build ?: 0
        }
        version = FirmwareVersion(
            firmwareVersion.extendedVersion,
            firmwareVersion.releaseVersion,
            setId
        )
    }
    return version
}

/**
 * Mirror of createStorageProductInfo: null gives null, flags are copied by name, and the OTA mode
 * is mapped case by case.
 */
private fun createProductInfo(productInfo: StorageProductInfo?): ProductInfo? =
    if (productInfo != null) ProductInfo(
        productInfo.identifier,
        productInfo.productIDs,
        productInfo.displayName,
        productInfo.productDescription,
        FeatureList(
            callControl = productInfo.featureList.callControl,
            langDfu = productInfo.featureList.langDfu,
            otaCapable = productInfo.featureList.otaCapable,
            dfu = productInfo.featureList.dfu,
            settingsSupported = productInfo.featureList.settingsSupported,
            langSettings = productInfo.featureList.langSettings,
            appsSupported = productInfo.featureList.appsSupported,
            fmh = productInfo.featureList.fmh,
            hasSensor = productInfo.featureList.hasSensor,
            batteryIndication = productInfo.featureList.batteryIndication,
            hasXevents = productInfo.featureList.hasXevents,
            supportedDevice = productInfo.featureList.supportedDevice,
            stringArrayList = productInfo.featureList.stringArrayList
        ),
        when (productInfo.otaDfuMode) {
            // Exhaustive without an else branch, so any new StorageOtaDfuMode case needs a branch
            // here before this compiles.
            StorageOtaDfuMode.unknown -> OtaDfuMode.unknown
            StorageOtaDfuMode.none -> OtaDfuMode.none
            StorageOtaDfuMode.morpheus -> OtaDfuMode.morpheus
            StorageOtaDfuMode.neo -> OtaDfuMode.neo
        }
    ) else null

/**
 * Returns null when the slot or its battery info is missing. The device type goes back through
 * EarbudDeviceType.valueOf on the stored name, which throws if the model enum lacks that name. A
 * null charge level loads as Flat.
 */
private fun StorageEarbudInfo?.getEarbudBatteryInfo(): EarbudBatteryInfo? = if (
    this?.batteryInfo != null
) {
    with(batteryInfo!!) {
        EarbudBatteryInfo(
            EarbudDeviceType.valueOf(this.deviceType.name),
            EarbudChargeLevel.valueOf(chargeLevel?.name ?: "Flat"),
            batteryLevel,
            numberOfLevels,
            charging,
            docked
        )
    }
} else null

/**
 * Returns null when the slot or its connection info is missing. The stored connected flag is
 * passed third, the position peerConnected holds on save.
 */
private fun StorageEarbudInfo?.getEarbudConnectionInfo(): EarbudConnectionInfo? = if (
    this?.connectionInfo != null
) {
    with(connectionInfo!!) {
        EarbudConnectionInfo(
            EarbudDeviceType.valueOf(this.deviceType.name),
            primary,
            connected
        )
    }
} else null

/**
 * Returns null when the slot or its extended info is missing. Serial number and build code are
 * rewrapped only when present.
 */
private fun StorageEarbudInfo?.getEarbudExtendedInfo(): EarbudExtendedInfo? = if (
    this?.extendedInfo != null
) {
    with(extendedInfo!!) {
        EarbudExtendedInfo(
            pid,
            genes,
            tattooSerialNumber?.let {
                TattooSerialNumber(it.serialNumber)
            },
            tattooBuildNumber?.let {
                TattooBuildCode(it.buildCode)
            },
            firmwareVersion?.let {
                // Only the extended and release versions are restored, matching what the save side
                // stores for earbuds.
                FirmwareVersion(
                    it.extendedVersion,
                    it.releaseVersion,
                )
            }
        )
    }
} else null

/**
 * Returns null when the slot or its location is missing. Otherwise latitude and longitude are
 * copied.
 */
private fun StorageEarbudInfo?.getEarbudLocationInfo(): LastKnownDeviceLocation? = if (
    this?.locationInfo != null
) {
    with(locationInfo!!) {
        LastKnownDeviceLocation(latitude, longitude)
    }
} else null
