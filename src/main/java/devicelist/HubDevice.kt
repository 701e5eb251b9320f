/*
 * Holds one snapshot of a hub device: identity, firmware, battery, update and feature data, plus
 * capability flags. As a data class, equality, hashCode and copy cover every field. The
 * no-argument constructor fills each field with an empty, zero, false or null value. Its
 * exceptions are a default HubFeatureList, battery and update objects, deviceType Headset and
 * isEncrypted true.
 */
package devicelist

import app.connection.ComponentsData
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.FormFactor
import com.jalbebex.miriza.model.HardwareModelImage
import device.support.DeviceAppSupportTable
import java.util.Date
import anc.AncTransparencyCapabilities

data class HubDevice(
    val deviceId: DeviceId,
    val pid: Int,
    val displayName: String,
    val vendor: String,

    val images: List<HardwareModelImage>,

    val hubFirmwareVersion: HubFirmwareVersion,
    val buildCode: String,
    val serialNumber: String,
    val isConnected: Boolean,
    val isBricked: Boolean,
    val languageId: String,
    val featureList: HubFeatureList?,
    val hubDeviceBattery: HubDeviceBattery,
    val deviceMuted: Boolean,
    val hubUpdateDevice: HubUpdateDevice,
    val lastConnectedTime: Date?,
    val userGuideUrl: String,
    val deviceType: HubDeviceType,
    val componentsData: ComponentsData,
    val genes: String,
    val isEncrypted: Boolean,
    val fitTestSupported: Boolean,
    val isRenameDeviceSupported: Boolean,
    val isInCall:Boolean,
    val hasCustomName: Boolean,
    val ancTransparencyCapabilities: AncTransparencyCapabilities?,
    val isCustomEqualizerSupported: Boolean,
    val deviceSupportState: DeviceAppSupportTable?,
    val earCushionType: EarCushionType?,
    val hardwareRevision: String? = null,
) {
    /**
     * Returns the first image in list order whose formFactor equals the argument, so later
     * duplicates are ignored; returns null when images is empty or nothing matches.
     */
    fun findImageByFormFactor(formFactor: FormFactor): HardwareModelImage? {
        return images.find { it.formFactor == formFactor }
    }

    /**
     * Arguments up to isEncrypted are positional and must follow the primary constructor's order;
     * the lone true lands on isEncrypted, after genes "". The rest are named, so their order is
     * free.
     */
    constructor() : this(
        DeviceId(""),
        0,
        "",
        "",
        emptyList(),
        HubFirmwareVersion(),
        "",
        "",
        false,
        false,
        "",
        HubFeatureList(
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            null
        ),
        HubDeviceBattery(false, false, null, false),
        false,
        HubUpdateDevice(false, "", "", emptyList(), null),
        null,
        "",
        HubDeviceType.Headset,
        ComponentsData(null, null, null, null),
        "",
        true,
        isInCall = false,
        isRenameDeviceSupported = false,
        fitTestSupported = false,
        hasCustomName = false,
        ancTransparencyCapabilities = null,
        isCustomEqualizerSupported = false,
        deviceSupportState = null,
        earCushionType = null,
        hardwareRevision = null,
    )

}
