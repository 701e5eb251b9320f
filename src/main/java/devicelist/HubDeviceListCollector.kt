/*
 * Maps each emitted list of DeviceInfo to HubDevice values, sorts them with BY_LAST_CONNECTED and
 * emits the sorted list to downstream. For each device it gathers firmware and language versions,
 * feature flags, battery percentage, update data, earbud components and command-support flags. It
 * keeps no state between emissions; every call builds a new list from its input alone.
 */
package devicelist

import app.connection.ComponentConnectionInfo2
import app.connection.ComponentDevice
import app.connection.ComponentsData
import app.firmware.toVersion
import com.jalbebex.miriza.nornelin.SetID as VersionInfo
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each device list of DeviceListProviderImpl on as the HubDevices the screens show (the device
 * list role of MappingCollector, kind 5).
 */
class HubDeviceListCollector(private val downstream: FlowCollector<List<HubDevice>>) : FlowCollector<List<DeviceInfo>> {

    /**
     * Suspends until downstream has taken the list. An empty input list sends an empty list
     * downstream.
     */
    override suspend fun emit(value: List<DeviceInfo>) {
        val u = value
            .map {
                val id = it.deviceId
                val pid = it.hardwareId.pid.value
                val name = it.displayName
                val productName = it.productName
                // False for a null, empty or whitespace-only product name.
                val hasProductName = !productName.isNullOrBlank()
                val firmware = it.extendedDeviceInfo.firmwareVersion
                // With no firmwareVersion, the release version, extended version and set id are
                // all null. The language version still comes from languagePartitionInfo on its
                // own.
                val fwVersionNumber = firmware?.releaseVersion?.toString()
                val fwExtendedVersionNumber = firmware?.extendedVersion?.toString()
                val fwLangVersionNumber = it.extendedDeviceInfo.languagePartitionInfo?.partitionVersion?.toString()
                val fwSetId = firmware?.setId?.toVersion()
                val fwInfo = HubFirmwareVersion(fwVersionNumber, fwExtendedVersionNumber, fwLangVersionNumber, fwSetId)
                val version = it.tattooBuildCode
                val serialNumber = it.tattooSerialNumber
                val isOnline = it.isOnline
                val isBricked = it.isBricked
                val languageID = it.extendedDeviceInfo.currentLanguageID.toString()
                val featureListVal = it.productInfo.featureList
                val callControl = featureListVal.callControl
                val dfu = featureListVal.dfu
                val otaCapable = featureListVal.otaCapable
                val langDfu = featureListVal.langDfu
                val settingsSupported = featureListVal.settingsSupported
                val langSettings = featureListVal.langSettings
                val appsSupported = featureListVal.appsSupported
                val fmh = featureListVal.fmh
                val hasSensor = featureListVal.hasSensor
                val batteryIndication = featureListVal.batteryIndication
                val hasXevents = featureListVal.hasXevents
                val oneStepDfuMinVersionStr = featureListVal.oneStepDfuMinVersion
                // Parsed into a VersionInfo only when the string is present; otherwise the feature
                // list gets null.
                val oneStepDfuMinVersion = oneStepDfuMinVersionStr?.let { VersionInfo(it) }
                val productInfo = HubFeatureList(
                    callControl,
                    dfu,
                    otaCapable,
                    langDfu,
                    settingsSupported,
                    langSettings,
                    appsSupported,
                    fmh,
                    hasSensor,
                    batteryIndication,
                    hasXevents,
                    oneStepDfuMinVersion
                )
                val charging = it.deviceBatteryStatus?.charging
                // The device's own battery always reports not docked; only the earbud components
                // read a docked flag.
                val docked = false
                val batteryStatus = it.deviceBatteryStatus
                // The top step is numLevels - 1, so level 2 of 5 levels gives 2 / 4 * 100 = 50.
                // The result is truncated by toInt. A missing status or numLevels below 1 gives
                // null.
                val level: kotlin.Int? = if (batteryStatus != null && batteryStatus.numLevels >= 1) {
                    (batteryStatus.level.toFloat() / (batteryStatus.numLevels - 1).toFloat() * 100.toFloat()).toInt()
                } else {
                    null
                }
                val battery = HubDeviceBattery(charging, docked, level, true)
                val muted = it.muteState.muted
                // Missing update data counts as no update available.
                val isUpdateAvailable = it.updateData?.updateAvailable ?: false
                // If any link in the chain is null, toString on the null gives the text "null",
                // not a Kotlin null. The same holds for languageUpdate on the next line.
                val firmwareUpdate = it.updateData?.availableSoftware?.firmwareVersion?.firmwareVersion.toString()
                val languageUpdate = it.updateData?.availableSoftware?.firmwareVersion?.languageVersion.toString()
                val languagesUpdate = it.updateData?.availableSoftware?.availableLanguages ?: emptyList()
                val updateSetId = it.updateData?.availableSoftware?.firmwareVersion?.setId?.toVersion()
                val updateDevice = HubUpdateDevice(isUpdateAvailable, firmwareUpdate, languageUpdate, languagesUpdate, updateSetId)
                // The conversion goes through whole epoch seconds times 1000, so any fraction of a
                // second is dropped. For example, 1_700_000_000 s becomes 1_700_000_000_000 ms.
                val lastConnected = (it.lastConnectedTime?.let { java.util.Date(it.toEpochSecond() * 1000) })
                val imageList = it.hardwareProduct.images
                // A missing manufacturer becomes an empty vendor name.
                val vendorName = it.hardwareProduct.manufacturer ?: ""
                // The fixed fallback address is used when userGuideUrl is null or empty. A
                // whitespace-only URL is kept as it is.
                val supportUrl = it.hardwareProduct.userGuideUrl?.ifEmpty { "https://support.example/headsets" } ?: "https://support.example/headsets"
                val isEarbud = it.isEarbudsType()
                // Only two types come out: Earbud when isEarbudsType is true, Headset otherwise.
                val hubDeviceType = if (isEarbud) HubDeviceType.Earbud else HubDeviceType.Headset
                // This is null when there is no left component. Without batteryInfo, the level is
                // null and charging and docked are false. The connection flags are false unless
                // connectionInfo reports true.
                val earbudLeft = it.componentsInfo.leftEarbudInfo?.let { component ->
                    val batteryLevel = component.batteryInfo?.let { batteryInfo ->
                        (batteryInfo.batteryLevel.toFloat() / (batteryInfo.numberOfLevels - 1).toFloat() * 100.toFloat()).toInt()
                    }
                    val isCharging = component.batteryInfo?.charging ?: false
                    val isDocked = component.batteryInfo?.docked ?: false
                    val battery = HubDeviceBattery(isCharging, isDocked, batteryLevel, true)
                    val connectionInfo = ComponentConnectionInfo2(
                        component.connectionInfo?.connected == true,
                        component.connectionInfo?.primary == true
                    )
                    val leftDeviceId = component.hardwareId.genesGuid.value
                    ComponentDevice(battery, connectionInfo, leftDeviceId)
                }
                // Built the same way as the left side, from rightEarbudInfo.
                val earbudRight = it.componentsInfo.rightEarbudInfo?.let { component ->
                    val batteryLevel = component.batteryInfo?.let { batteryInfo ->
                        (batteryInfo.batteryLevel.toFloat() / (batteryInfo.numberOfLevels - 1).toFloat() * 100.toFloat()).toInt()
                    }
                    val isCharging = component.batteryInfo?.charging ?: false
                    val isDocked = component.batteryInfo?.docked ?: false
                    val battery = HubDeviceBattery(isCharging, isDocked, batteryLevel, true)
                    val connectionInfo = ComponentConnectionInfo2(
                        component.connectionInfo?.connected == true,
                        component.connectionInfo?.primary == true
                    )
                    // Despite its name, this local holds the right component's genesGuid value.
                    val leftDeviceId = component.hardwareId.genesGuid.value
                    ComponentDevice(battery, connectionInfo, leftDeviceId)
                }
                // The case and stand entries pass through unchanged, with no mapping.
                val earbudCase = it.componentsInfo.renbeVex
                val earbudStand = it.componentsInfo.chargeStand
                val compData = ComponentsData(earbudLeft, earbudRight, earbudCase, earbudStand)
                val deviceGenes = it.genes
                val isEncrypted = it.isEncrypted
                // A null supportedCommands list makes each of the three command-support flags
                // false.
                val isFlashDeviceSupported = it.supportedCommands?.contains(3930) == true
                val isRestoreFlashPartitionSupport = it.supportedCommands?.contains(1071) == true
                val isCallActive = it.callState.isInCall
                val ancTransparencyCapabilities = it.extendedDeviceInfo.ancTransparencyCapabilities
                val isPushConfigInfoSupported = it.supportedCommands?.contains(3937) == true
                val deviceSupportState = it.supportState
                val cushionType = it.earCushionType
                // The arguments are positional, so their order must match HubDevice's constructor.
                // The last one is the hardware revision value, null when there is none.
                HubDevice(
                    id, pid, name, vendorName, imageList, fwInfo, version, serialNumber, isOnline,
                    isBricked, languageID, productInfo, battery, muted, updateDevice, lastConnected,
                    supportUrl, hubDeviceType, compData, deviceGenes, isEncrypted, isFlashDeviceSupported,
                    isRestoreFlashPartitionSupport, isCallActive, hasProductName, ancTransparencyCapabilities,
                    isPushConfigInfoSupported, deviceSupportState, cushionType,
                    it.hardwareId.hardwareRevision?.value
                )
            }
            .sortedWith(BY_LAST_CONNECTED)
        // Kotlin's sortedWith is stable, so devices that compare equal keep their input order.
        downstream.emit(u)
    }

    companion object {
        /** The device list's order (SortComparator kind 6). */
        val BY_LAST_CONNECTED = Comparator<HubDevice> { hub0, hub1 ->
            val time0 = hub0.lastConnectedTime
            val time1 = hub1.lastConnectedTime
            val connected1 = hub1.isConnected
            // Entries with a date first, then connected ones, then the most recent date first
            when {
                // Trace: if A has a date and B has none, A comes first. If both have dates and
                // only B is connected, B comes first even if its date is older. If neither has a
                // date and both share a connection state, the result is 0.
                time0 != null && time1 == null -> -1
                time0 == null && time1 != null -> 1
                !hub0.isConnected && connected1 -> 1
                hub0.isConnected && !connected1 -> -1
                // time0 cannot be null here, because the case of time0 null with time1 set has
                // already returned 1. Comparing time1 to time0 puts newer dates first.
                time1 != null -> time1.compareTo(time0!!)
                else -> 0
            }
        }
    }
}
