/*
 * Holds the known state of one device and derives display values from it. Constructor parameters
 * carry raw data, while body properties pick among several sources in a fixed priority, such as
 * the name from extended info, then product info, then hardware product, then device name. Earbuds
 * take their GUID, serial and build code from the primary component instead of the device's own
 * hardware id, chosen through isEarbudsType. Most derived values are recomputed on each access,
 * except productName, decimalPidVersion and customEqualizerSupported, which are fixed at
 * construction.
 */
package com.jalbebex.miriza.model

import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.component.ComponentsInfo
import com.jalbebex.miriza.model.component.EarbudsBaseData
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.MuteState
import com.jalbebex.miriza.model.settings.GlobalSettingId
import com.jalbebex.miriza.productinfo.ProductInfo
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import device.support.DeviceAppSupportTable
import java.time.ZonedDateTime

/**
 * Information about a given device.
 */
public data class DeviceInfo(
    public val deviceName: String? = null,
    public val deviceId: DeviceId,
    public val hardwareId: HardwareId,
    public val productInfo: ProductInfo,
    public val hardwareProduct: HardwareProduct = HardwareProduct(),

    public val extendedDeviceInfo: ExtendedDeviceInfo = ExtendedDeviceInfo(),
    public val componentsInfo: ComponentsInfo = ComponentsInfo(),
    public val deviceBatteryStatus: DeviceBatteryStatus? = null,
    public val muteState: MuteState = MuteState(false),
    public val isOnline: Boolean = false,
    public val isBricked: Boolean = false,
    public val lastConnectedTime: ZonedDateTime? = null,
    public val updateData: UpdateData? = null,
    public val isEncrypted: Boolean = true,
    public val supportedCommands: List<Int>? = null,
    public val supportedSettings: List<Int>? = null,
    public val supportedEvents: List<Int>? = null,
    public val supportState: DeviceAppSupportTable? = null,
    public val earCushionType: EarCushionType? = null,
    public val callState: HeadsetCallState = HeadsetCallState(),

    private val _productName: String? = null,
    public val earbudsBaseData: EarbudsBaseData? = null
) {
    /**
     * Set once at construction, like the two values below. copy() recomputes them, but they take
     * no part in equals, hashCode or toString, which a data class builds from constructor
     * parameters only. The extended info name wins over the constructor's name.
     */
    public val productName: String? = extendedDeviceInfo.productName ?: _productName
    public val decimalPidVersion: Int = hardwareId.pid.decimal
    // The device list and its steps find a device by this id.
    public val uid: String get() = deviceId.uuid
    // Custom equalizer is available when the device supports command 3937
    public val customEqualizerSupported: Boolean = supportedCommands?.contains(GlobalSettingId.SETTING_ID_CUSTOM_EQUALIZER) ?: false

    companion object {
        const val UNKNOWN_PID = 0
    }


    public val displayName: String
        get() {
            // Blank product names are skipped, but later sources only need to be non-empty: a
            // productName of "  " falls through, while a productInfo displayName of " " is
            // returned. With every source absent the result is an empty string.
            return when {
                !productName.isNullOrBlank() -> productName
                !productInfo.displayName.isNullOrEmpty() -> productInfo.displayName
                !hardwareProduct.name.isNullOrEmpty() -> hardwareProduct.name
                else -> deviceName ?: ""
            }
        }

    public fun isEarbudsType(): Boolean {
        return extendedDeviceInfo.deviceType == DeviceType.Earbuds
    }

    public val hexPidVersion: String
        get() = hardwareId.pid.hex

    /**
     * USB and base versions are the release and extended parts of the same firmware version
     * object. Without firmware they give an empty string, whereas prettyFirmwareVersion gives
     * null.
     */
    public val prettyUsbFWVersion: String
        get() = extendedDeviceInfo.firmwareVersion?.let { it.releaseVersion.toString() } ?: ""

    public val prettyBaseFWVersion: String
        get() = extendedDeviceInfo.firmwareVersion?.let { it.extendedVersion.toString() } ?: ""

    public val prettyFirmwareVersion: String?
        get() = extendedDeviceInfo.firmwareVersion?.toVersionString()

    public val prettyUpdateFirmwareVersion: String?
        get() = updateData?.availableSoftware?.firmwareVersion?.versionLabel

    public val capabilities: List<String>
        get() = productInfo.featureList.supportedFeaturesNames.orEmpty()

    public val headsetImage: HardwareModelImage?
        get() {
            // First, try to find an image that matches the ear cushion type
            val earBudColor = earCushionType

            // NONE counts as no cushion, so such a device goes straight to the form-factor
            // fallbacks. The result is null if no step matches.
            if(earBudColor != null && earBudColor != EarCushionType.NONE) {
                val hardwareModelImage = hardwareProduct.images.find { it.earCushionType == earBudColor }
                if (hardwareModelImage != null) return hardwareModelImage
            }

            // Next, try PAIR form factor
            getFormImage(FormFactor.PAIR)?.let { return it }
            // Next, try UNKNOWN form factor
            getFormImage(FormFactor.UNKNOWN)?.let { return it }
            // Finally, try no form factor or earcushion
            return hardwareProduct.images.firstOrNull { it.formFactor == null && it.earCushionType == null }
        }

    private fun getFormImage(factor: FormFactor) = hardwareProduct.images.find { it.formFactor == factor }

    /**
     * The first entry is built from genes, so it is always present, even as an empty GUID for
     * earbuds lacking primary info. Absent components are dropped.
     */
    public val allComponentsGenesGuids: List<GenesGuid>
        get() = listOf(
            GenesGuid(genes), componentsInfo.leftEarbudInfo?.hardwareId?.genesGuid, componentsInfo.rightEarbudInfo?.hardwareId?.genesGuid,
            componentsInfo.renbeVex?.genesGuid, componentsInfo.chargeStand?.genesGuid).filterNotNull()

    public val headsetComponentsGenesGuids: List<GenesGuid?>
        get() = when {
            isEarbudsType() -> {
                // Entries stay null when an earbud is unknown, so earbuds always yield two items.
                listOf(componentsInfo.leftEarbudInfo?.hardwareId?.genesGuid, componentsInfo.rightEarbudInfo?.hardwareId?.genesGuid)
            }
            else -> listOf(GenesGuid(genes))
        }

    public val tattooSerialNumber: String
        get() {
            return when {
                isEarbudsType() -> componentsInfo.primaryInfo?.hardwareId?.tattooSerialNumber?.asString() ?: ""
                else -> {
                    val sn = hardwareId.tattooSerialNumber?.asString() ?: ""
                    // A serial such as "S/N12345" yields "12345". A serial without that prefix, or
                    // no serial, is replaced by the device's Genes GUID in upper case.
                    if (sn.isNotEmpty() && sn.startsWith("S/N"))
                        sn.substring(3) else hardwareId.genesGuid.guid.uppercase()
                }
            }
        }

    // @return Returns Genes GUID of the device, or of the primary earbud for earbuds
    public val genes: String
        get() {
            return when {
                isEarbudsType() -> return componentsInfo.primaryInfo?.hardwareId?.genesGuid?.guid ?: ""
                else -> hardwareId.genesGuid.guid
            }
        }

    public val tattooBuildCode: String
        get() {
            // This local hides the property, so the fallback must name this.hardwareId explicitly.
            val hardwareId = when(isEarbudsType()) {
                true -> componentsInfo.primaryInfo?.hardwareId
                else -> this.hardwareId
            }
            return hardwareId?.tattooBuildCode?.asString() ?: ""
        }

}
