package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.nornelin.SetID as HubSetID
import com.jalbebex.miriza.hubnative.devicemanager.earbuds.EarbudConnectionInfo
import com.jalbebex.miriza.hubnative.devicemanager.earbuds.EarbudData
import com.jalbebex.miriza.hubnative.devicemanager.earbuds.EarbudsDevice
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.DeviceType
import com.jalbebex.miriza.model.LastKnownDeviceLocation as DeviceLocation
import com.jalbebex.miriza.model.nornelin.WearingState
import java.util.Date

@Generated
data class HubDevice(
    val uniqueId: String,
    val pid: String,
    val displayName: String,
    val vendor: String,
    val serverDisplayName: String,
    var image: String,
    val hubFirmwareVersion: HubFirmwareVersion,
    val buildCode: String,
    val serialNumber: String,
    val isConnected: Boolean,
    val isPaired: Boolean,
    val isBricked: Boolean,
    val languageId: String,
    var featureList: HubFeatureList? = null,
    var hubDeviceBattery: HubDeviceBattery,
    var deviceMuted: Boolean,
    var otaStatusReady: Boolean,
    var hubUpdateDevice: HubUpdateDeviceData,
    var lastKnownLocation: DeviceLocation? = null,
    var lastConnectedTime: Date?,
    var userGuideUrl: String,
    var inUse: Boolean,
    var deviceType: HubDeviceType,
    var earbudData: EarbudData?,
    var parentDevice: ParentDevice? = null,
    var genes: String,
    var deviceCapabilities: Map<String, List<Short>>? = null,
    var connectedDevices: List<DeviceType>? = null,
) {

    // Empty headset with all values blank or off
    constructor() : this(
        uniqueId = "",
        pid = "",
        displayName = "",
        vendor = "",
        serverDisplayName = "",
        image = "",
        hubFirmwareVersion = HubFirmwareVersion(),
        buildCode = "",
        serialNumber = "",
        isConnected = false,
        isPaired = false,
        isBricked = false,
        languageId = "",
        featureList = HubFeatureList(false, false, false, false, false, false, false, false, false, false, false),
        hubDeviceBattery = HubDeviceBattery(false, 0, false),
        deviceMuted = false,
        otaStatusReady = false,
        hubUpdateDevice = HubUpdateDeviceData(
            isFirmwareUpdateAvailable = false,
            firmware = "",
            language = "",
            supportedLanguages = emptyList(),
            setID = HubSetID(0, 0, 0, 0)
        ),
        lastKnownLocation = null,
        lastConnectedTime = null,
        userGuideUrl = "",
        inUse = false,
        deviceType = HubDeviceType.Headset,
        earbudData = null,
        genes = "",
    )

    constructor(deviceInfo: DeviceInfo) : this(
        uniqueId = deviceInfo.uid,
        pid = deviceInfo.extendedDeviceInfo.pidVersion?.version.toString(),
        displayName = deviceInfo.displayName,
        hubFirmwareVersion = HubFirmwareVersion(
            release = deviceInfo.extendedDeviceInfo.firmwareVersion?.releaseVersion.toString(),
            extended = deviceInfo.extendedDeviceInfo.firmwareVersion?.extendedVersion.toString(),
            language = deviceInfo.extendedDeviceInfo.languagePartitionInfo?.partitionVersion.toString(),
            setID = HubSetID(
                major = deviceInfo.extendedDeviceInfo.firmwareVersion?.setID?.major ?: 0,
                minor = deviceInfo.extendedDeviceInfo.firmwareVersion?.setID?.minor ?: 0,
                revision = deviceInfo.extendedDeviceInfo.firmwareVersion?.setID?.revision ?: 0,
                build = deviceInfo.extendedDeviceInfo.firmwareVersion?.setID?.build ?: 0
            )
        ),
        buildCode = deviceInfo.tattooBuildCode,
        serialNumber = deviceInfo.tattooSerialNumber,
        isConnected = deviceInfo.isOnline,
        isPaired = deviceInfo.isPaired,
        isBricked = deviceInfo.isBricked,
        languageId = deviceInfo.extendedDeviceInfo.currentLanguageID.toString(),
        featureList = HubFeatureList(
            callControl = (deviceInfo.productInfo?.featureList?.callControl ?: false),
            dfu = (deviceInfo.productInfo?.featureList?.dfu ?: false),
            otaCapable = deviceInfo.productInfo?.featureList?.otaCapable ?: false,
            langDfu = deviceInfo.productInfo?.featureList?.langDfu ?: false,
            settingsSupported = deviceInfo.productInfo?.featureList?.settingsSupported
                ?: false,
            langSettings = deviceInfo.productInfo?.featureList?.langSettings ?: false,
            appsSupported = deviceInfo.productInfo?.featureList?.appsSupported ?: false,
            fmh = deviceInfo.productInfo?.featureList?.fmh ?: false,
            hasSensor = deviceInfo.productInfo?.featureList?.hasSensor ?: false,
            batteryIndication = deviceInfo.productInfo?.featureList?.batteryIndication
                ?: false,
            hasXevents = deviceInfo.productInfo?.featureList?.hasXevents ?: false,
        ),
        hubDeviceBattery = HubDeviceBattery(
            isCharging = deviceInfo.deviceBatteryStatus?.charging ?: false,
            percentage = deviceInfo.deviceBatteryStatus?.let { battery ->
                if (battery.numLevels >= 1) {
                    (battery.level / (battery.numLevels - 1).toFloat() * 100).toInt()
                } else {
                    0
                }
            } ?: 0,
            isBatterySupported = true,
        ),
        deviceMuted = deviceInfo.muteState.muted,
        otaStatusReady = deviceInfo.otaDFUReadyStatus?.ready ?: false,
        hubUpdateDevice = HubUpdateDeviceData(
            isFirmwareUpdateAvailable = deviceInfo.updateData?.updateAvailable ?: false,
            releaseNotes = deviceInfo.updateData?.updateRules?.releaseNotesURL,
            firmware = deviceInfo.updateData?.updateRules?.firmwareVersion?.firmwareVersion.toString(),
            language = deviceInfo.updateData?.updateRules?.firmwareVersion?.languageVersion.toString(),
            supportedLanguages = deviceInfo.updateData?.updateRules?.availableLanguages
                ?: listOf(),
            setID = HubSetID(
                major = deviceInfo.updateData?.updateRules?.firmwareVersion?.setID?.major
                    ?: 0,
                minor = deviceInfo.updateData?.updateRules?.firmwareVersion?.setID?.minor
                    ?: 0,
                revision = deviceInfo.updateData?.updateRules?.firmwareVersion?.setID?.revision
                    ?: 0,
                build = deviceInfo.updateData?.updateRules?.firmwareVersion?.setID?.build
                    ?: 0
            )
        ),
        lastKnownLocation = deviceInfo.lastKnownLocation?.run {
            DeviceLocation(latitude, longitude)
        },
        lastConnectedTime = deviceInfo.lastConnectedTime,
        vendor = deviceInfo.vendor ?: "",
        serverDisplayName = deviceInfo.serverDisplayName ?: "",
        userGuideUrl = deviceInfo.userGuideUrl ?: "",
        image = deviceInfo.imageUrl ?: "",
        inUse = deviceInfo.wearingStateStatus?.wearingState == WearingState.ON,
        deviceType = if (deviceInfo.isEarbudsType) HubDeviceType.Earbud else HubDeviceType.Headset,
        earbudData = if (deviceInfo.isEarbudsType) {
            EarbudData(
                leftEarbud = EarbudsDevice(
                    batteryInfo = HubDeviceBattery(
                        isCharging = deviceInfo.earbudsInfo.leftEarbudInfo.batteryInfo?.charging ?: false,
                        percentage = (deviceInfo.earbudsInfo.leftEarbudInfo.batteryInfo?.let { battery ->
                            (battery.batteryLevel / (battery.numberOfLevels -1).toFloat() * 100).toInt()
                        } ?: 0),
                        isBatterySupported = true
                    ),
                    location = deviceInfo.earbudsInfo.leftEarbudInfo.location?.run {
                        DeviceLocation(latitude, longitude)
                    },
                    connectionState = EarbudConnectionInfo(
                        connected = deviceInfo.earbudsInfo.isLeftConnected,
                        isPrimary = deviceInfo.earbudsInfo.leftEarbudInfo.connectionInfo?.primary == true
                    ),
                    genes = deviceInfo.earbudsInfo.leftEarbudInfo.extendedInfo?.genes
                ),
                rightEarbud = EarbudsDevice(
                    batteryInfo = HubDeviceBattery(
                        isCharging = deviceInfo.earbudsInfo.rightEarbudInfo.batteryInfo?.charging ?: false,
                        percentage = (deviceInfo.earbudsInfo.rightEarbudInfo.batteryInfo?.let { battery ->
                            (battery.batteryLevel / (battery.numberOfLevels -1).toFloat() * 100).toInt()
                        } ?: 0),
                        isBatterySupported = true
                    ),
                    location = deviceInfo.earbudsInfo.rightEarbudInfo.location?.run {
                        DeviceLocation(latitude, longitude)
                    },
                    connectionState = EarbudConnectionInfo(
                        connected = deviceInfo.earbudsInfo.isRightConnected,
                        isPrimary = deviceInfo.earbudsInfo.rightEarbudInfo.connectionInfo?.primary == true
                    ),
                    genes = deviceInfo.earbudsInfo.rightEarbudInfo.extendedInfo?.genes
                ),
                renbeVex = EarbudsDevice(
                    batteryInfo = HubDeviceBattery(
                        isCharging = deviceInfo.earbudsInfo.renbeVexInfo.batteryInfo?.charging ?: false,
                        percentage = (deviceInfo.earbudsInfo.renbeVexInfo.batteryInfo?.let { battery ->
                            (battery.batteryLevel / (battery.numberOfLevels -1).toFloat() * 100).toInt()
                        } ?: 0),
                        isBatterySupported = deviceInfo.parentDevice?.productInfo?.featureList?.batteryIndication == true
                    ),
                    location = deviceInfo.earbudsInfo.renbeVexInfo.location?.run {
                        DeviceLocation(latitude, longitude)
                    },
                    connectionState = EarbudConnectionInfo(
                        connected = (deviceInfo.earbudsInfo.renbeVexInfo.batteryInfo != null) && deviceInfo.earbudsInfo.isRenbeVexConnected,
                        isPrimary = false
                    ),
                    genes = deviceInfo.earbudsInfo.renbeVexInfo.extendedInfo?.genes
                ),
            )
        } else null,
        parentDevice = deviceInfo.parentDevice?.let { ParentDevice.createFromParentDeviceInfo(it) },
        genes = deviceInfo.genes,
        deviceCapabilities = deviceInfo.extendedDeviceInfo.deviceCapabilities?.mapValues { it.value.toList()},
        connectedDevices = deviceInfo.extendedDeviceInfo.connectedDevices,
    )

    companion object {
        const val TERN_PARENT_PID_DECIMAL = 53254
        const val OSPREY_PARENT_PID_DECIMAL = 370
        const val VOYAGER_FREE_60_HEADPHONES_PID_DECIMAL = 45082
    }
}
